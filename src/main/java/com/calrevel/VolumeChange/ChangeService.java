/*
 * Started service that switches the phone between three sound profiles (normal, silent and
 * vibrate) when a widget button sends an intent carrying a buttonID extra. For the chosen profile
 * it sets the ringer mode. It then restores per-profile ringer and notification vibrate settings,
 * plus alarm, call and media volumes, from shared preferences; each value falls back to the
 * current system value when nothing is saved. The cycling button also gets a new image on every
 * wigetmini widget. Each start then launches a thread running TopActivityWatcher.
 */
package com.calrevel.VolumeChange;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.RemoteViews;

public class ChangeService extends Service {
	// Preference keys
	private final String mediaNormalKey = "mediaNormal";
	private final String mediaSilentKey = "mediaSilent";
	private final String mediaVibrateKey = "mediaVibrate";
	private final String callNormalKey = "callNormal";
	private final String callSilentKey = "callSilent";
	private final String callVibrateKey = "callVibrate";
	private final String alarmNormalKey = "alarmNormal";
	/**
	 * The value is spelled alarmSlient, and the settings list and the seek listener use the same
	 * literal; all three must match for silent alarm volumes to be read back.
	 */
	private final String alarmSilentKey = "alarmSlient";
	private final String alarmVibrateKey = "alarmVibrate";
	/**
	 * The code uses each vibrate key's first letter for a profile (n normal, s silent, v vibrate)
	 * and its last letter for a type (r ringer, n notification). VibrateToggleListener writes 1 or
	 * 0 under these same names.
	 */
	private final String ringerNormalVibrateKey = "nvr";
	private final String notiNormalVibrateKey = "nvn";
	private final String ringerSilentVibrateKey = "svr";
	private final String notiSilentVibrateKey = "svn";
	private final String notiVibrateKey = "vvn";
	private final String ringerVibrateKey = "vvr";

	@Override
	public IBinder onBind(Intent intent) {
		// The service cannot be bound; callers only start it with an intent.
		return null;
	}

	@Override
	public void onStart(Intent intent, int startID) {
		// A restart by the system brings a null intent; that, or an intent with no extras,
		// changes nothing.
		if (intent == null || intent.getExtras() == null) {
			return;
		}
		Bundle extraData = intent.getExtras();
		StreamVolumeSetter streamVolumeSetter = new StreamVolumeSetter(
				this);

		RemoteViews updateViews = new RemoteViews(getPackageName(),
				R.layout.appwidget);

		AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		// A missing buttonID reads as 0 from getInt; unless it equals one of the ids tested, it
		// falls to the final else, which applies the vibrate profile.
		if (extraData.getInt("buttonID") == R.id.button) {
			if (audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
				// 전체 -> 무음
				updateViews.setImageViewResource(R.id.button,
						R.drawable.silent1);
				audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
				// The ringer mode is set before the vibrate settings, and the fallbacks are read
				// after that call. With nothing saved, each vibrate type is written back with the
				// value the system holds after the mode change.
				applyVibrateSettings(ringerSilentVibrateKey, notiSilentVibrateKey, audio.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER), audio.getVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION));
				applyVolumes(2, audio);
			} else if (audio.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
				// 무음 -> 진동
				updateViews.setImageViewResource(R.id.button,
						R.drawable.vibrate1);
				audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
				streamVolumeSetter.setMediaVolume(readSavedInt(
						mediaVibrateKey,
						audio.getStreamVolume(AudioManager.STREAM_MUSIC)));
				streamVolumeSetter.setAlarmVolume(readSavedInt(
						alarmVibrateKey,
						audio.getStreamVolume(AudioManager.STREAM_ALARM)));
				streamVolumeSetter.setCallVolume(readSavedInt(callVibrateKey,
						audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL)));
				applyVibrateSettings(ringerVibrateKey, notiVibrateKey, audio.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER), audio.getVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION));
				applyVolumes(3, audio);
			} else {
				// 진동 -> 전체
				updateViews.setImageViewResource(R.id.button,
						R.drawable.normal1);
				audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
				streamVolumeSetter.setMediaVolume(readSavedInt(
						mediaNormalKey,
						audio.getStreamVolume(AudioManager.STREAM_MUSIC)));
				streamVolumeSetter.setAlarmVolume(readSavedInt(
						alarmNormalKey,
						audio.getStreamVolume(AudioManager.STREAM_ALARM)));
				streamVolumeSetter.setCallVolume(readSavedInt(callNormalKey,
						audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL)));
				applyVibrateSettings(ringerNormalVibrateKey, notiNormalVibrateKey, audio.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER), audio.getVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION));
				applyVolumes(1, audio);
			}
		} else if (extraData.getInt("buttonID") == R.id.button1) {
			// applyVolumes profiles are 1 normal, 2 silent, 3 vibrate.
			audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
			applyVibrateSettings(ringerNormalVibrateKey, notiNormalVibrateKey, audio.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER), audio.getVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION));
			applyVolumes(1, audio);
		} else if (extraData.getInt("buttonID") == R.id.button2) {
			audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
			applyVibrateSettings(ringerSilentVibrateKey, notiSilentVibrateKey, audio.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER), audio.getVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION));
			applyVolumes(2, audio);
		} else {
			audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
			applyVibrateSettings(ringerVibrateKey, notiVibrateKey, audio.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER), audio.getVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION));
			applyVolumes(3, audio);
		}

		// updateViews carries a new image only when the cycling button was pressed; a partial
		// update keeps the widgets' click handlers.
		ComponentName thisWigetmini = new ComponentName(this, wigetmini.class);
		AppWidgetManager manager = AppWidgetManager.getInstance(this);
		manager.partiallyUpdateAppWidget(manager.getAppWidgetIds(thisWigetmini), updateViews);

		// Each start spawns another thread over the same Runnable; it keeps only local variables,
		// so overlapping runs do not share a counter.
		new Thread(topActivityWatcher).start();
		super.onStart(intent, startID);
	}

	Runnable topActivityWatcher = new TopActivityWatcher(
			this);

	/**
	 * Profile 1 reads the Normal keys, 2 the Silent keys, and any other value the Vibrate keys.
	 * Each stream falls back to its current volume, so an unsaved key leaves that stream as it is.
	 * Example: under profile 2 with mediaSilent saved as 3 and music at 7, music becomes 3; with
	 * nothing saved it stays at 7.
	 */
	private void applyVolumes(int profile, AudioManager audio){
		StreamVolumeSetter streamVolumeSetter = new StreamVolumeSetter(this);
		
		if(profile == 1){
			streamVolumeSetter.setAlarmVolume(readSavedInt(alarmNormalKey, audio.getStreamVolume(AudioManager.STREAM_ALARM)));
			streamVolumeSetter.setCallVolume(readSavedInt(callNormalKey, audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL)));
			streamVolumeSetter.setMediaVolume(readSavedInt(mediaNormalKey, audio.getStreamVolume(AudioManager.STREAM_MUSIC)));
		} else if(profile == 2){
			streamVolumeSetter.setAlarmVolume(readSavedInt(alarmSilentKey, audio.getStreamVolume(AudioManager.STREAM_ALARM)));
			streamVolumeSetter.setCallVolume(readSavedInt(callSilentKey, audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL)));
			streamVolumeSetter.setMediaVolume(readSavedInt(mediaSilentKey, audio.getStreamVolume(AudioManager.STREAM_MUSIC)));
		} else {
			streamVolumeSetter.setAlarmVolume(readSavedInt(alarmVibrateKey, audio.getStreamVolume(AudioManager.STREAM_ALARM)));
			streamVolumeSetter.setCallVolume(readSavedInt(callVibrateKey, audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL)));
			streamVolumeSetter.setMediaVolume(readSavedInt(mediaVibrateKey, audio.getStreamVolume(AudioManager.STREAM_MUSIC)));
		}
	}
	
	/**
	 * ringerKey and ringerDefault feed the ringer vibrate type; notifyKey and notifyDefault feed
	 * the notification type.
	 */
	private void applyVibrateSettings(String ringerKey, String notifyKey, int ringerDefault, int notifyDefault){
    	// The defaults come from the caller, which passes the current settings, so a missing key
    	// rewrites the same value.
    	int ringerSetting = readSavedInt(ringerKey, ringerDefault);
    	int notifySetting = readSavedInt(notifyKey, notifyDefault);
    	
    	AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
    	audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, ringerSetting);
    	audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION, notifySetting);
	}

	public int readSavedInt(String key, int defValue) {
		// Each key lives in its own private preferences file named after the key, and the entry
		// inside has that same name.
		SharedPreferences retrieved = getSharedPreferences(key, MODE_PRIVATE);
		// The key and value are logged to standard output, then the value is read a second time
		// for the return.
		System.out.println(key + retrieved.getInt(key, defValue));
		return retrieved.getInt(key, defValue);
	}
}
