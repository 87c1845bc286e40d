/*
 * Lets the user switch among normal, silent and vibrate ringer profiles. Each profile has its own
 * stored alarm, call and media volumes and its own ringer and notification vibrate settings. The
 * three buttons lead to onClick, which sets the ringer mode, swaps the button images, recomputes
 * ringerVolumeFixed and profileMode, and refreshes the list adapter. It then applies that
 * profile's saved volumes and vibrate settings, read through getSavedVolume and written through
 * saveVolume. onResume rebuilds the profile state from the system ringer mode. A receiver
 * registered in onCreate for volume and ringer-mode broadcasts is removed in onDestroy.
 */
package com.calrevel.VolumeChange;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.flurry.android.FlurryAgent;
import com.brirovia.adlibs.openx.OpenXAdLoader;
import com.brirovia.adlibs.openx.OpenXAdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class settingActivity extends Activity implements OnClickListener {

	private ListView listView;
	int maxMediaVolume;
	int maxCallVolume;
	int maxAlarmVolume;
	/**
	 * Profile code used by onClick, onResume and applyProfileVolumes: 1 is normal, 2 is silent, 3
	 * is vibrate.
	 */
	int profileMode=1;
	/**
	 * Result of isRingerVolumeFixed. It is recomputed after every ringer-mode change and on
	 * resume, before the list is refreshed.
	 */
	boolean ringerVolumeFixed;
	Button normalButton;
	Button silentButton;
	Button vibrateButton;

	public OpenXAdLoader adManager;

	/**
	 * Each key names both its own private preferences file and the int entry inside it (see
	 * getSavedVolume and saveVolume), one key per stream per profile.
	 */
	private final String mediaNormalKey = "mediaNormal";
	private final String mediaSilentKey = "mediaSilent";
	private final String mediaVibrateKey = "mediaVibrate";

	private final String callNormalKey = "callNormal";
	private final String callSilentKey = "callSilent";
	private final String callVibrateKey = "callVibrate";

	private final String alarmNormalKey = "alarmNormal";
	private final String alarmSilentKey = "alarmSlient";
	private final String alarmVibrateKey = "alarmVibrate";

	/**
	 * These keys hold setVibrateSetting values per profile, read back by applyVibrateSettings.
	 */
	private final String normalRingerVibrateKey="nvr";
	private final String normalNotifyVibrateKey="nvn";
	private final String silentRingerVibrateKey="svr";
	private final String silentNotifyVibrateKey="svn";
	private final String vibrateNotifyVibrateKey="vvn";
	private final String vibrateRingerVibrateKey="vvr";

	 
	/**
	 * Mode 1 reads the normal keys and mode 2 the silent keys; any other value reads the vibrate
	 * keys. Each default is the stream's current level, so a profile with nothing saved leaves
	 * that stream where it is.
	 */
	private void applyProfileVolumes(int mode,AudioManager audio){
		StreamVolumeSetter setter=new StreamVolumeSetter(this);
		
		if(mode==1){

			setter.setAlarmVolume(getSavedVolume(alarmNormalKey, audio.getStreamVolume(AudioManager.STREAM_ALARM)));
			setter.setCallVolume(getSavedVolume(callNormalKey, audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL)));
			setter.setMediaVolume(getSavedVolume(mediaNormalKey, audio.getStreamVolume(AudioManager.STREAM_MUSIC)));
			
		}
		else if(mode==2){

			setter.setAlarmVolume(getSavedVolume(alarmSilentKey, audio.getStreamVolume(AudioManager.STREAM_ALARM)));
			setter.setCallVolume(getSavedVolume(callSilentKey, audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL)));
			setter.setMediaVolume(getSavedVolume(mediaSilentKey, audio.getStreamVolume(AudioManager.STREAM_MUSIC)));
			
		}else{

			setter.setAlarmVolume(getSavedVolume(alarmVibrateKey, audio.getStreamVolume(AudioManager.STREAM_ALARM)));
			setter.setCallVolume(getSavedVolume(callVibrateKey, audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL)));
			setter.setMediaVolume(getSavedVolume(mediaVibrateKey, audio.getStreamVolume(AudioManager.STREAM_MUSIC)));
			
		}
	}

	/**
	 * Both values are vibrate settings for setVibrateSetting (0 off, 1 on, 2 only in silent). The
	 * stored value wins, and the default is only the fallback.
	 */
	private void applyVibrateSettings(String ringerKey,String notifyKey,int defaultRinger,int defaultNotify){
		int ringerSetting=getSavedVolume(ringerKey, defaultRinger);
		int notifySetting=getSavedVolume(notifyKey, defaultNotify);
		
		AudioManager audio=(AudioManager) getSystemService(Context.AUDIO_SERVICE);
		audio.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, ringerSetting);
		audio.setVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION, notifySetting);
	}

	List<Map<String, Object>> volumeItems;
	/**
	 * Fills volumeItems with six entries. Each entry maps the keys ring, seek and ring2 to the
	 * same three row view ids.
	 */
	private void buildVolumeItems() {
		volumeItems = new ArrayList<Map<String, Object>>();
		final Map<String, Object> listItemObjects = new HashMap<String, Object>();
		for (int i = 0; i < 6; i++) {
			listItemObjects.put("ring", R.id.ring);
			listItemObjects.put("seek", R.id.ringSeek);
			listItemObjects.put("ring2", R.id.ringvb);
			volumeItems.add(listItemObjects);
		}
	}

	/**
	 * The positive button gets an ActivityConfirmListener built on this activity, and the negative
	 * button a NoOpDialogListener.
	 */
	private void showFeedbackDialog() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle(getText(R.string.feedback))
				.setMessage(getText(R.string.feedback_info))
				.setPositiveButton(getText(R.string.feedback_send),
						new ActivityConfirmListener(this)).setNegativeButton(
						getText(R.string.feedback_close),
						new NoOpDialogListener(this)).show();
	}

	final void sendFeedbackEmail() {

		// ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email, with the
		// subject prefilled.
		final Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
		emailIntent.setData(Uri.parse("mailto:feedback@mail.example"));
		emailIntent.putExtra(Intent.EXTRA_SUBJECT,
				"[VolumeChange]Support");

		startActivity(emailIntent);

	}

	/**
	 * Because the preferences file is named after the key, each stored value lives in a separate
	 * file. A key that was never saved returns defaultValue.
	 */
	public int getSavedVolume(String key,int defaultValue) {
		SharedPreferences prefs=getSharedPreferences(key,MODE_PRIVATE);
		return prefs.getInt(key, defaultValue);
	}

	// Checks whether ring and notification volumes move together by nudging the ring volume.
	public boolean isRingerVolumeFixed() {
		AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		int currentMode = audio.getRingerMode();
		// In silent or vibrate mode the probe is skipped and the volumes are treated as linked.
		if (currentMode == AudioManager.RINGER_MODE_SILENT|| currentMode == AudioManager.RINGER_MODE_VIBRATE) {
			return true;
		}
		int saveRingVolume = audio.getStreamVolume(AudioManager.STREAM_RING);
		int notifyVolume = audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
		// Differing ring and notification levels already prove they are independent, so no
		// adjustment is needed.
		if (notifyVolume != saveRingVolume) {
			return false;
		}

		int currentRingVolume;
		int currentNotifyVolume;
		// The probe steps ring up one notch and reads both streams, then steps back. At the
		// maximum it steps down instead. Example: ring 5 of max 7 with notify 5; raising gives
		// ring 6, and notify reading 6 means the two are linked.
		if (saveRingVolume != audio.getStreamMaxVolume(AudioManager.STREAM_RING)) {
			// No flags, so no volume panel or sound appears.
			audio.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_RAISE, 0);
			currentRingVolume = audio.getStreamVolume(AudioManager.STREAM_RING);
			currentNotifyVolume = audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
			audio.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_LOWER, 0);
		} else {
			audio.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_LOWER, 0);
			currentRingVolume = audio.getStreamVolume(AudioManager.STREAM_RING);
			currentNotifyVolume = audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
			audio.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_RAISE, 0);
		}

		// Changing the ring volume can change the ringer mode, so the mode read at the start is
		// put back.
		audio.setRingerMode(currentMode);
		return currentNotifyVolume == currentRingVolume;
	}

	public void saveVolume(String key,int value) {
		SharedPreferences prefs = getSharedPreferences(key, MODE_PRIVATE);
		// commit writes synchronously, so the value is stored before the method returns.
		prefs.edit().putInt(key, value).commit();
	}

	@Override
	public void onClick(View v) {
		final AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		switch (v.getId()) {
		case R.id.normal:
			// Normal applies its stored volumes before leaving silent or vibrate. The other two
			// profiles set the ringer mode first and apply volumes afterward.
			applyProfileVolumes(1, audio);
			audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
			
			normalButton.setBackgroundResource(R.drawable.normal1);
			vibrateButton.setBackgroundResource(R.drawable.vibrate2);
			silentButton.setBackgroundResource(R.drawable.silent2);
			
			// profileMode and ringerVolumeFixed are set before notifyDataSetChanged, so the redraw
			// sees the new values.
			ringerVolumeFixed=isRingerVolumeFixed();
			profileMode = 1;
			listAdapter.notifyDataSetChanged();
			
			// The defaults are the current vibrate settings, so the normal profile changes
			// vibration only if values were stored for it.
			applyVibrateSettings(normalRingerVibrateKey,normalNotifyVibrateKey,audio.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER),audio.getVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION));
			
			break;
		case R.id.vibrate:
			audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
			
			normalButton.setBackgroundResource(R.drawable.normal2);
			vibrateButton.setBackgroundResource(R.drawable.vibrate1);
			silentButton.setBackgroundResource(R.drawable.silent2);
			
			ringerVolumeFixed=isRingerVolumeFixed();
			profileMode = 3;
			listAdapter.notifyDataSetChanged();
			
			applyProfileVolumes(3, audio);
			// When nothing is stored, the vibrate profile turns vibration on for both ringer and
			// notifications.
			applyVibrateSettings(vibrateRingerVibrateKey,vibrateNotifyVibrateKey,AudioManager.VIBRATE_SETTING_ON,AudioManager.VIBRATE_SETTING_ON);
			break;
		
		case R.id.silent:
			
			audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
			normalButton.setBackgroundResource(R.drawable.normal2);
			vibrateButton.setBackgroundResource(R.drawable.vibrate2);
			silentButton.setBackgroundResource(R.drawable.silent1);
			
			ringerVolumeFixed=isRingerVolumeFixed();
			profileMode = 2;
			listAdapter.notifyDataSetChanged();
			
			applyProfileVolumes(2, audio);
			// Like normal, silent falls back to the current vibrate settings when nothing is
			// stored.
			applyVibrateSettings(silentRingerVibrateKey,silentNotifyVibrateKey,audio.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER),audio.getVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION));
			break;
		
		
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mylistview);
		
        // An ad view is wrapped in a LinearLayout and added to the openxad container from the
        // layout.
        adManager = new OpenXAdLoader(this);
        adManager.initialize(getPackageName(), this, 33, false);
        LinearLayout ll = new LinearLayout(this);
        OpenXAdView ad = new OpenXAdView(this, null);
        ll.addView(ad);
        ((ViewGroup) findViewById(R.id.openxad)).addView(ll);

		listView = (ListView) findViewById(R.id.mylist);
		normalButton = (Button) findViewById(R.id.normal);
		silentButton = (Button) findViewById(R.id.silent);
		vibrateButton = (Button) findViewById(R.id.vibrate);
		buildVolumeItems();

		// Computed before the adapter is created and the receiver registered.
		ringerVolumeFixed=isRingerVolumeFixed();
		final AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		
		listAdapter = new VolumeListAdapter(this);
		
		listView.setAdapter(listAdapter);
		maxMediaVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		maxCallVolume = audio.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
		maxAlarmVolume = audio.getStreamMaxVolume(AudioManager.STREAM_ALARM);
		// The same receiver is registered under two filters. The single unregisterReceiver in
		// onDestroy removes both registrations.
		registerReceiver(volumeReceiver,new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));
		registerReceiver(volumeReceiver,new IntentFilter("android.media.RINGER_MODE_CHANGED"));
		normalButton.setOnClickListener(this);
		silentButton.setOnClickListener(this);
		vibrateButton.setOnClickListener(this);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, 1, Menu.NONE, R.string.feedback).setIcon(
				R.drawable.fb);
		menu.add(Menu.NONE, 0, Menu.NONE, R.string.more).setIcon(
				R.drawable.more);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(volumeReceiver);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Item 0 opens the more-apps page in a browser; every other item (the feedback entry, id
		// 1) opens the feedback dialog.
		if (item.getItemId() == 0) {
			Uri uri = Uri.parse("http://more-apps.example/");
			startActivity(new Intent(Intent.ACTION_VIEW, uri));

		} else {

			showFeedbackDialog();
		}
		return super.onOptionsItemSelected(item);
	}
	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Built as a field initializer, so it exists before onCreate registers it.
	 */
	private BroadcastReceiver volumeReceiver=new RingerModeReceiver(this);

	
	VolumeListAdapter listAdapter;

	@Override 
	protected void onResume() {
		AudioManager audio=(AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// The ringer mode may have changed while the activity was away, so the profile, button
		// images and ringerVolumeFixed are rebuilt from it. Any mode other than normal or silent
		// counts as vibrate.
		if(audio.getRingerMode()==AudioManager.RINGER_MODE_NORMAL){
			profileMode=1;
			normalButton.setBackgroundResource(R.drawable.normal1);
			silentButton.setBackgroundResource(R.drawable.silent2);
			vibrateButton.setBackgroundResource(R.drawable.vibrate2);			
		}else if(audio.getRingerMode()==AudioManager.RINGER_MODE_SILENT){
			profileMode=2;
			silentButton.setBackgroundResource(R.drawable.silent1);
			vibrateButton.setBackgroundResource(R.drawable.vibrate2);
			normalButton.setBackgroundResource(R.drawable.normal2);			
		}else{
			vibrateButton.setBackgroundResource(R.drawable.vibrate1);
			normalButton.setBackgroundResource(R.drawable.normal2);
			silentButton.setBackgroundResource(R.drawable.silent2);		
			profileMode=3;			
		}
		ringerVolumeFixed=isRingerVolumeFixed();
		listAdapter.notifyDataSetChanged();
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
	    // The analytics session opened here is closed in onStop, so each start is paired with one
	    // stop.
	    FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}

	@Override
	public void onStop() {
	    super.onStop();
	    FlurryAgent.onEndSession(this);
	}

}
