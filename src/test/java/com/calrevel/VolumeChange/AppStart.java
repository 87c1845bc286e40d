/*
 * Takes the launcher from the manifest instead of naming an activity, so it follows whichever
 * activity the manifest marks for launch. It prints one line per profile button, one per volume
 * row and one for the ad slot.
 */
package com.calrevel.VolumeChange;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric, not a test (surefire runs it only when named): it asks the
 * package manager for the launcher activity, as a launcher does, runs it through its lifecycle,
 * prints what the screen shows and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
	/**
	 * Row labels by position; the row loop indexes this array with the child index, so it relies
	 * on the list having at most six rows.
	 */
	private static final String[] STREAMS = {"ringer", "notification", "media", "call", "alarm", "system"};

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Loads the class named in the launch intent's component; asSubclass throws
		// ClassCastException if that class is not an Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// Passing the launch intent gives the activity the intent a launcher would send. setup
		// takes it through create, start and resume to visible.
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		// Runs work posted to the main looper during startup before any view is read.
		shadowOf(Looper.getMainLooper()).idle();

		System.out.println("Launcher activity: " + launcher.getName());
		for (int id : new int[] {R.id.normal, R.id.silent, R.id.vibrate}) {
			Button button = activity.findViewById(id);
			System.out.println("Profile button " + button.getText() + ": " + drawableName(activity, button.getBackground()));
		}
		ViewGroup list = activity.findViewById(R.id.mylist);
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			SeekBar seek = row.findViewById(R.id.ringSeek);
			View vibrate = row.findViewById(R.id.ringvb);
			// The vibrate part is printed only for rows where that view is visible.
			System.out.println("Row " + i + " " + STREAMS[i] + ": icon " + drawableName(activity, row.findViewById(R.id.ring).getBackground())
					+ ", volume " + seek.getProgress() + "/" + seek.getMax() + (seek.isEnabled() ? ", enabled" : ", disabled")
					+ (vibrate.getVisibility() == View.VISIBLE ? ", vibrate " + drawableName(activity, vibrate.getBackground()) : ""));
		}
		ViewGroup ad = activity.findViewById(R.id.openxad);
		// The ad slot's first child is itself a container, and the class of that container's first
		// child is what gets printed.
		System.out.println("Ad slot holds: " + ((ViewGroup) ad.getChildAt(0)).getChildAt(0).getClass().getName());

		View screen = activity.getWindow().getDecorView();
		// NATIVE graphics mode makes draw produce real pixels; the bitmap takes the decor view's
		// laid-out size.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, so the target directory must already
		// exist or FileOutputStream throws.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen written to target/screen.png");
	}

	private static String drawableName(Activity activity, Drawable drawable) {
		// Robolectric records the resource a drawable was loaded from; -1 means it was not loaded
		// from a resource and is printed as none.
		int id = shadowOf(drawable).getCreatedFromResId();
		return id == -1 ? "none" : activity.getResources().getResourceEntryName(id);
	}
}
