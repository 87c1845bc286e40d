/*
 * Robolectric tests, in native graphics mode so pixels are real, of two library views.
 * ColorCalibrationView is checked for its placeholder output, for a new source waiting until the
 * next draw, for scaling to the surface, and for a colour filter baked into the output.
 * DownloadConfigItemLayout is checked for passing its checked state to and from its CheckBox
 * child.
 */
package jp.brirovia.mk.libs.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PixelFormat;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import jp.co.brirovia.android.nextviewer.core.ResourceIds;
import jp.co.brirovia.android.nextviewer.core.widget.DownloadConfigItemLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryViewsTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void colorCalibrationScalesToTheSurfaceAndBakesTheFilter() {
		ColorCalibrationView view = new ColorCalibrationView(context);
		// Added to a parent so it gets layout params, which are read at the end.
		new FrameLayout(context).addView(view);
		Bitmap placeholder = view.getOutputBitmap();
		// Before any source is set, the output is a solid placeholder colour.
		assertEquals(Color.rgb(0x33, 0x66, 0xCC), placeholder.getPixel(0, 0));

		// Left half red, right half blue; used from the next draw on.
		int[] pixels = new int[100 * 50];
		for (int i = 0; i < pixels.length; i++) {
			pixels[i] = i % 100 < 50 ? Color.RED : Color.BLUE;
		}
		Bitmap source = Bitmap.createBitmap(pixels, 100, 50, Bitmap.Config.ARGB_8888);
		view.setSrcBitmap(source);
		// The same bitmap object comes back, because setting a source does not redraw.
		assertSame(placeholder, view.getOutputBitmap());

		final Bitmap surface = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
		// A holder whose canvas draws into surface, so what the view draws can be read back.
		view.surfaceChanged(new ShadowSurfaceView.FakeSurfaceHolder() {
			@Override
			public Canvas lockCanvas() {
				return new Canvas(surface);
			}
		}, PixelFormat.RGBA_8888, 200, 100);
		// Scale 2: output x 60 shows source x 30, which is red.
		assertEquals(Color.RED, view.getOutputBitmap().getPixel(60, 10));
		assertEquals(Color.RED, surface.getPixel(60, 10));
		// After surfaceChanged at 200×100, the view's layout width is set to 100.
		assertEquals(100, view.getLayoutParams().width);

		ColorMatrix grey = new ColorMatrix();
		grey.setSaturation(0);
		// drawImage redraws with the filter; zero saturation turns the red pixel into an equal,
		// nonzero grey.
		view.drawImage(new ColorMatrixColorFilter(grey));
		int pixel = view.getOutputBitmap().getPixel(60, 10);
		assertTrue(Color.red(pixel) > 0);
		assertEquals(Color.red(pixel), Color.green(pixel));
		assertEquals(Color.red(pixel), Color.blue(pixel));
	}

	@Test
	public void downloadConfigItemChecksItsChild() {
		DownloadConfigItemLayout item = new DownloadConfigItemLayout(context);
		CheckBox box = new CheckBox(context);
		// The layout finds its box by this id.
		box.setId(ResourceIds.cnv_downloadType);
		item.addView(box);
		item.setChecked(true);
		assertTrue(box.isChecked());
		item.toggle();
		assertFalse(box.isChecked());
		// Checking the box directly shows through item.isChecked, so the item reads its state from
		// the child.
		box.setChecked(true);
		assertTrue(item.isChecked());
	}
}
