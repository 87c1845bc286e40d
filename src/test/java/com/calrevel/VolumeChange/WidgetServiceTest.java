/*
 * Robolectric tests of the home-screen widgets and ChangeService. A widget click only records a
 * service intent; tap passes that intent to a ChangeService it builds, then sends the ringer-mode
 * broadcast so the providers redraw. Icons are read back from the manager's current views. Those
 * views are only correct because the partial-update shadow applies partial updates. Saved profile
 * values use one preferences file per key, the same layout the activity uses.
 */
package com.calrevel.VolumeChange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {VibrateKeepingAudioManager.class, PartiallyUpdatingAppWidgetManager.class})
public class WidgetServiceTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
	// Shadow of the app's widget manager, which hosts the placed widgets and hands back each one's
	// current view.
	private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

	/** Places two of a widget; a full update replaces their views, as on Android. */
	private int[] place(Class<? extends android.appwidget.AppWidgetProvider> provider, int layout) {
		widgets.setAlwaysRecreateViewsDuringUpdate(true);
		int[] ids = widgets.createWidgets(provider, layout, 2);
		// Runs the providers' first update, so the icons exist before the test reads them.
		shadowOf(Looper.getMainLooper()).idle();
		return ids;
	}

	/** Taps a widget button, runs the service it starts, then sends the broadcast Android sends. */
	private Intent tap(int widgetId, int buttonId) {
		widgets.getViewFor(widgetId).findViewById(buttonId).performClick();
		Intent started = shadowOf(app).getNextStartedService();
		// Robolectric only records started services, so a new ChangeService is built and given the
		// intent with start id 1.
		Robolectric.buildService(ChangeService.class, started).create().startCommand(0, 1);
		app.sendBroadcast(new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		return started;
	}

	private String icon(int widgetId, int viewId) {
		ImageView view = widgets.getViewFor(widgetId).findViewById(viewId);
		// Gives the name of the drawable the ImageView was set from, such as wigetnor.
		return app.getResources().getResourceEntryName(shadowOf(view.getDrawable()).getCreatedFromResId());
	}

	private void save(String key, int value) {
		app.getSharedPreferences(key, 0).edit().putInt(key, value).commit();
	}

	@Test
	public void miniWidgetCyclesNormalSilentVibrate() {
		// Saved values: silent media 2, silent alarm 3, normal call 6 and silent ringer vibrate
		// off. Nothing is saved for vibrate.
		save("mediaSilent", 2);
		save("alarmSlient", 3);
		save("callNormal", 6);
		save("svr", 0);
		// Current state before any switch: media at 9 and ringer vibrate on.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
		audio.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, 1);
		int[] minis = place(wigetmini.class, R.layout.appwidget);
		int mini = minis[0];
		// The mode starts as normal, so the mini widget shows the normal icon.
		assertEquals("wigetnor", icon(mini, R.id.button));

		Intent started = tap(mini, R.id.button);
		assertEquals(ChangeService.class.getName(), started.getComponent().getClassName());
		// The extra carries the id of the clicked view.
		assertEquals(R.id.button, started.getIntExtra("buttonID", 0));
		assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
		assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_ALARM));
		// svr at 0 turned ringer vibrate off on entering silent.
		assertEquals(0, audio.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER));
		assertEquals("wigetsil", icon(mini, R.id.button));

		// Nothing saved for vibrate: the current volumes stay. The second widget answers too.
		tap(minis[1], R.id.button);
		assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
		assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		// Widget 0's icon changed although widget 1 was tapped, so the update reaches both placed
		// widgets.
		assertEquals("wigetvb", icon(mini, R.id.button));

		tap(mini, R.id.button);
		assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
		// Back in normal, call takes its saved 6.
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
		assertEquals("wigetnor", icon(mini, R.id.button));
	}

	@Test
	public void largeWidgetButtonsChooseTheirProfile() {
		save("mediaVibrate", 4);
		int[] larges = place(wigetLarge.class, R.layout.appwidgetl);
		int large = larges[0];
		// The large widget marks the current profile's button with a wiget icon, while the other
		// buttons show their 2 images.
		assertEquals("wigetnor", icon(large, R.id.button1));
		assertEquals("silent2", icon(large, R.id.button2));

		assertEquals(R.id.button2, tap(large, R.id.button2).getIntExtra("buttonID", 0));
		assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
		assertEquals("normal2", icon(large, R.id.button1));
		assertEquals("wigetsil", icon(large, R.id.button2));

		tap(larges[1], R.id.button3);
		assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
		// mediaVibrate 4 is applied on entering vibrate.
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals("wigetvb", icon(large, R.id.button3));

		tap(large, R.id.button1);
		assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
		assertEquals("wigetnor", icon(large, R.id.button1));
	}

	@Test
	public void serviceRestartedWithoutAButtonChangesNothing() {
		ChangeService service = Robolectric.buildService(ChangeService.class).create().get();
		// Neither a null intent, as the platform passes on a restart, nor an intent without
		// buttonID may change the mode.
		service.onStartCommand(null, 0, 1);
		service.onStartCommand(new Intent(), 0, 2);
		assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
	}

	@Test
	public void serviceStartsTheTopActivityWatcher() throws Exception {
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName(app, settingActivity.class);
		// The task list is set to report settingActivity as the top activity, and the test waits
		// for that name on stdout.
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// stdout is captured where the output is expected, and finally restores it so that a
		// failure does not leave it redirected.
		System.setOut(new PrintStream(out, true));
		try {
			Robolectric.buildService(ChangeService.class, new Intent().putExtra("buttonID", R.id.button1)).create().startCommand(0, 1);
			// The output arrives asynchronously, so this polls up to 50 times at 100 ms, about 5 s
			// in all.
			for (int i = 0; i < 50 && !out.toString().contains(settingActivity.class.getName()); i++) {
				Thread.sleep(100);
			}
		} finally {
			System.setOut(console);
		}
		assertTrue(out.toString().contains(settingActivity.class.getName()));
	}
}
