/*
 * Robolectric tests of settingActivity, the profile screen with normal, silent and vibrate buttons
 * and six volume rows. Every helper that acts on the screen idles the main looper afterwards, so
 * assertions see the work the activity posted. The tests read the real AudioManager state, and
 * read saved values from preferences files. The Config shadow keeps vibrate settings, which the
 * toggle and profile tests depend on. One test also reads the static FlurryAgent.sessionApiKey, so
 * that test resets it before starting.
 */
package com.calrevel.VolumeChange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brirovia.adlibs.openx.OpenXAdView;
import com.flurry.android.FlurryAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = VibrateKeepingAudioManager.class)
public class SettingActivityTest {
	/**
	 * The application's AudioManager is the one the activity reads, so any volume or mode set here
	 * is what the screen shows.
	 */
	private final AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);

	/**
	 * Creates and resumes the activity, then runs pending main-looper work before returning it.
	 */
	private static settingActivity open() {
		return idle(Robolectric.buildActivity(settingActivity.class).setup()).get();
	}

	/**
	 * Idles the main looper and then returns its argument unchanged, so a call can be wrapped
	 * inline, as open does with the controller.
	 */
	private static <T> T idle(T value) {
		shadowOf(Looper.getMainLooper()).idle();
		return value;
	}

	/**
	 * Rows are the list's children in order: 0 ringer, 1 notification, 2 media, 3 call, 4 alarm, 5
	 * system. The stream assertions below pair them this way.
	 */
	private static View row(settingActivity activity, int position) {
		return ((ViewGroup) activity.findViewById(R.id.mylist)).getChildAt(position);
	}

	private static SeekBar seek(settingActivity activity, int position) {
		return row(activity, position).findViewById(R.id.ringSeek);
	}

	/** Drags a row's slider to progress and lets go. */
	private static void release(settingActivity activity, int position, int progress) {
		SeekBar seekBar = seek(activity, position);
		seekBar.setProgress(progress);
		// setProgress alone stores nothing; the activity acts when the slider is released, so
		// onStopTrackingTouch is called by hand.
		shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
		idle(null);
	}

	private static void tap(settingActivity activity, int id) {
		activity.findViewById(id).performClick();
		idle(null);
	}

	private static String background(View view) {
		// Gives the name of the drawable resource the background came from. For the profile
		// buttons, suffix 1 marks the chosen profile and 2 the others; for toggles, vb1 is on and
		// vb2 is off.
		return view.getResources().getResourceEntryName(shadowOf(view.getBackground()).getCreatedFromResId());
	}

	/**
	 * Each value is kept in a preferences file named after its key, under that same key; -1 means
	 * nothing was ever saved.
	 */
	private static int saved(String key) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(key, 0).getInt(key, -1);
	}

	@Test
	public void mainScreenShowsModeRowsAdAndAnalyticsSession() {
		// The media stream is set to 9 before the screen opens, so row 2 must start at 9 of its 15
		// steps.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
		// Cleared so the assertion below proves the activity set the key while starting.
		FlurryAgent.sessionApiKey = null;
		ActivityController<settingActivity> controller = Robolectric.buildActivity(settingActivity.class).setup();
		settingActivity activity = idle(controller).get();

		assertEquals("normal1", background(activity.normalButton));
		assertEquals("silent2", background(activity.silentButton));
		assertEquals("vibrate2", background(activity.vibrateButton));
		assertEquals(6, ((ViewGroup) activity.findViewById(R.id.mylist)).getChildCount());
		assertEquals(9, seek(activity, 2).getProgress());
		assertEquals(15, seek(activity, 2).getMax());
		assertEquals("media", background(row(activity, 2).findViewById(R.id.ring)));
		assertEquals("Media", ((TextView) row(activity, 2).findViewById(R.id.ring)).getText().toString());
		assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.ringvb).getVisibility());
		assertEquals(View.GONE, row(activity, 2).findViewById(R.id.ringvb).getVisibility());
		ViewGroup ad = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.openxad)).getChildAt(0);
		assertTrue(ad instanceof LinearLayout && ad.getChildAt(0) instanceof OpenXAdView);
		assertEquals("YOUR_FLURRY_API_KEY", FlurryAgent.sessionApiKey);

		// Pausing and stopping the activity ends the analytics session, which clears the key.
		controller.pause().stop();
		assertNull(FlurryAgent.sessionApiKey);
	}

	@Test
	public void silentAndVibrateLockTheRingerNotificationAndSystemSliders() {
		audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
		settingActivity activity = open();
		assertEquals("silent1", background(activity.silentButton));
		assertEquals("normal2", background(activity.normalButton));
		// Rows in order: ringer, notification and system are locked, while media, call and alarm
		// stay usable. The same pattern holds in silent and in vibrate.
		boolean[] enabled = {false, false, true, true, true, false};
		for (int i = 0; i < 6; i++) {
			assertEquals("row " + i, enabled[i], seek(activity, i).isEnabled());
		}
		// In silent the ringer's vibrate toggle stays usable; after switching to vibrate, both it
		// and the ringer icon are disabled.
		assertTrue(row(activity, 0).findViewById(R.id.ringvb).isEnabled());

		tap(activity, R.id.vibrate);
		assertEquals("vibrate1", background(activity.vibrateButton));
		for (int i = 0; i < 6; i++) {
			assertEquals("row " + i, enabled[i], seek(activity, i).isEnabled());
		}
		assertFalse(row(activity, 0).findViewById(R.id.ring).isEnabled());
		assertFalse(row(activity, 0).findViewById(R.id.ringvb).isEnabled());
	}

	@Test
	public void ringerVolumeFixedLocksNotificationOnlyWhenLinked() {
		// Ring and notification at different levels (3 and 5) show the streams are not linked, so
		// the notification slider stays enabled.
		audio.setStreamVolume(AudioManager.STREAM_RING, 3, 0);
		audio.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 5, 0);
		settingActivity activity = open();
		assertFalse(activity.isRingerVolumeFixed());
		assertTrue(seek(activity, 1).isEnabled());

		// Equal levels: the probe moves the ring volume and reads both back (Robolectric keeps them
		// together), at the top step it probes downwards.
		audio.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 3, 0);
		assertTrue(activity.isRingerVolumeFixed());
		audio.setStreamVolume(AudioManager.STREAM_RING, 7, 0);
		audio.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 7, 0);
		// The second pair checks a higher level as well.
		assertTrue(activity.isRingerVolumeFixed());
		// The probe must leave the ringer mode as it found it.
		assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
	}

	@Test
	public void slidersSaveUnderTheProfileAndProfilesRestoreThem() {
		settingActivity activity = open();
		// In the normal profile, the media, call and alarm releases are saved under keys ending in
		// Normal; the notification and system releases are checked on the streams.
		release(activity, 2, 5);
		release(activity, 3, 3);
		release(activity, 4, 4);
		release(activity, 1, 6);
		release(activity, 5, 2);
		assertEquals(5, saved("mediaNormal"));
		assertEquals(3, saved("callNormal"));
		assertEquals(4, saved("alarmNormal"));
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION));
		assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_SYSTEM));

		// Nothing saved for silent yet: the current volumes stay.
		tap(activity, R.id.silent);
		// Nothing is saved for silent, so switching to it keeps media at the 5 just set.
		assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		release(activity, 2, 1);
		release(activity, 4, 2);
		// The silent profile's alarm key is spelled alarmSlient, and any lookup has to use that
		// exact name.
		assertEquals(2, saved("alarmSlient"));

		// Switching back to normal restores the saved normal values, media 5 and alarm 4, and the
		// media slider shows 5 again.
		tap(activity, R.id.normal);
		assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_ALARM));
		assertEquals(5, seek(activity, 2).getProgress());

		// Silent now has media 1 and alarm 2 saved, so both are applied. Call has nothing saved
		// under silent and stays at 3.
		tap(activity, R.id.silent);
		assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_ALARM));
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
		assertEquals(1, seek(activity, 2).getProgress());
	}

	@Test
	public void ringerSliderForcesNormalModeFirst() {
		settingActivity activity = open();
		// The mode changed outside while the screen still shows the normal profile.
		audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
		// Releasing the ringer slider while the mode is vibrate first switches to normal and then
		// sets ring to 4.
		release(activity, 0, 4);
		assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_RING));
	}

	@Test
	public void vibrateTogglesSwitchIconAndSaveUnderTheProfile() {
		settingActivity activity = open();
		View ringerToggle = row(activity, 0).findViewById(R.id.ringvb);
		// Each click flips the ringer vibrate setting between 1 and 0, saves the new value and
		// swaps the icon between vb1 and vb2.
		ringerToggle.performClick();
		assertEquals("vb1", background(ringerToggle));
		assertEquals(1, audio.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER));
		assertEquals(1, saved("nvr"));
		ringerToggle.performClick();
		assertEquals("vb2", background(ringerToggle));
		assertEquals(0, audio.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER));
		assertEquals(0, saved("nvr"));

		tap(activity, R.id.silent);
		View notificationToggle = row(activity, 1).findViewById(R.id.ringvb);
		// A toggle's key is its profile letter, then v, then its stream letter: nvr is normal
		// ringer, and svn is silent notification.
		notificationToggle.performClick();
		assertEquals("vb1", background(notificationToggle));
		assertEquals(1, audio.getVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION));
		assertEquals(1, saved("svn"));
	}

	@Test
	public void profilesApplySavedVibrateSettingsOrTheirDefaults() {
		settingActivity activity = open();
		// Vibrate with nothing saved turns both on.
		tap(activity, R.id.vibrate);
		assertEquals(1, audio.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER));
		assertEquals(1, audio.getVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION));

		// Silent with nothing saved keeps the current settings; a saved one wins.
		activity.saveVolume("svn", 0);
		// saveVolume writes the same key the toggle uses, so silent finds notification vibrate
		// saved as off.
		tap(activity, R.id.silent);
		assertEquals(1, audio.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER));
		assertEquals(0, audio.getVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION));
		// The notification row's toggle shows off as well.
		assertEquals("vb2", background(row(activity, 1).findViewById(R.id.ringvb)));
	}

	@Test
	public void menuOpensFeedbackMailAndMoreApps() {
		settingActivity activity = open();
		// Menu item 1 asks first in a dialog, and its negative button starts nothing.
		shadowOf(activity).clickMenuItem(1);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle(null);
		assertNull(shadowOf(activity).getNextStartedActivity());

		shadowOf(activity).clickMenuItem(1);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(null);
		// The positive button starts a SENDTO mail with a fixed address and subject.
		Intent mail = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:feedback@mail.example", mail.getDataString());
		assertEquals("[VolumeChange]Support", mail.getStringExtra(Intent.EXTRA_SUBJECT));

		// Item 0 opens a page with ACTION_VIEW right away, without a dialog.
		shadowOf(activity).clickMenuItem(0);
		Intent more = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals("http://more-apps.example/", more.getDataString());
	}

	@Test
	public void screenFollowsOutsideModeChanges() {
		ActivityController<settingActivity> controller = Robolectric.buildActivity(settingActivity.class).setup();
		settingActivity activity = idle(controller).get();
		audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
		// The ringer-mode broadcast makes the open screen read the mode again: profileMode becomes
		// 2 for silent, and the system slider locks.
		activity.sendBroadcast(new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION));
		idle(null);
		assertEquals(2, activity.profileMode);
		assertFalse(seek(activity, 5).isEnabled());

		// No broadcast is sent here; resume alone must pick up vibrate, which is profileMode 3.
		controller.pause();
		audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
		idle(controller.resume());
		assertEquals(3, activity.profileMode);
		assertEquals("vibrate1", background(activity.vibrateButton));
		assertEquals("silent2", background(activity.silentButton));
	}
}
