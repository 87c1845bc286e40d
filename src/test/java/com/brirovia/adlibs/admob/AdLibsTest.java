/*
 * Robolectric tests of the ad wrappers. The first drives AdMob through set, buildInMobiAd, start
 * and the lifecycle calls, and reads the AdView that start adds to the group. The second calls
 * CustomEventOpenX.requestBannerAd and checks the place id the loader received and the view handed
 * to the listener.
 */
package com.brirovia.adlibs.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.brirovia.adlibs.openx.OpenXAdLoader;
import com.brirovia.adlibs.openx.OpenXAdView;
import com.google.ads.mediation.customevent.CustomEventBannerListener;
import com.google.ads.mediation.inmobi.InMobiAdapterExtras;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdLibsTest {
	/**
	 * JUnit creates a new instance for each test, so each test gets its own set-up activity.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void adMobShowsTheUnitWithInMobiExtrasOrAPlainRequest() {
		AdMob adMob = new AdMob(activity);
		adMob.set("your unit id");
		adMob.buildInMobiAd();
		FrameLayout group = new FrameLayout(activity);
		adMob.start(group);
		AdView view = (AdView) group.getChildAt(0);
		assertEquals("your unit id", view.adUnitId);
		assertSame(AdSize.BANNER, view.adSize);
		// The first network extra is the InMobi extras that buildInMobiAd attached; 65000 is the
		// income it carries.
		assertEquals(65000, ((InMobiAdapterExtras) view.loadedRequest.networkExtras.get(0)).income);
		adMob.pause();
		assertEquals("paused", view.state);
		adMob.resume();
		assertEquals("resumed", view.state);
		adMob.destroy();
		assertEquals("destroyed", view.state);

		// A second AdMob with no unit set and no InMobi build still adds a view, but its request
		// carries no network extras.
		FrameLayout plainGroup = new FrameLayout(activity);
		new AdMob(activity).start(plainGroup);
		assertTrue(((AdView) plainGroup.getChildAt(0)).loadedRequest.networkExtras.isEmpty());
	}

	@Test
	public void openXCustomEventLoadsThePlaceAndReportsItsView() {
		final List<View> received = new ArrayList<View>();
		CustomEventBannerListener listener = new CustomEventBannerListener() {
			public void onReceivedAd(View view) {
				received.add(view);
			}
		};
		CustomEventOpenX customEvent = new CustomEventOpenX();
		// loadedPlaceId is static, so it is reset first; a value left over from earlier would hide
		// whether the null place id loaded anything.
		OpenXAdLoader.loadedPlaceId = 0;
		customEvent.requestBannerAd(listener, activity, "OpenX", null, null, null, null);
		assertTrue(received.isEmpty());
		assertEquals(0, OpenXAdLoader.loadedPlaceId);

		// The place id arrives as text: "33" reaches the loader as the int 33. The listener then
		// gets a LinearLayout whose OpenXAdView holds that same listener.
		customEvent.requestBannerAd(listener, activity, "OpenX", "33", null, null, null);
		assertEquals(33, OpenXAdLoader.loadedPlaceId);
		LinearLayout layout = (LinearLayout) received.get(0);
		assertSame(listener, ((OpenXAdView) layout.getChildAt(0)).customListener);
	}
}
