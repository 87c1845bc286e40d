package com.calrevel.VolumeChange;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	@Test
	public void mainScreenOpensWithSixRows() {
		settingActivity activity = Robolectric.buildActivity(settingActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = activity.findViewById(R.id.mylist);
		assertEquals(6, list.getAdapter().getCount());
		assertEquals(6, list.getChildCount());
	}
}
