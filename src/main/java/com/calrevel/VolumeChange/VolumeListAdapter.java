/*
 * Builds the settings list's rows, one per entry in the activity's volumeItems. Positions have
 * fixed meanings: 0 ringer, 1 notification, 2 media, 3 call, 4 alarm, 5 system. Each getView
 * inflates a row and fills a VolumeRowHolder. It sets the seek bar's range, value and enabled
 * state from the live AudioManager and the activity's profileMode. It then attaches a
 * VibrateToggleListener and a VolumeSeekListener bound to that position. Saved per-profile values
 * are read through the activity, with the live system value as fallback, using the same keys that
 * ChangeService and the listeners use.
 */
package com.calrevel.VolumeChange;

import android.content.Context;
import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.SeekBar;

class VolumeListAdapter extends BaseAdapter {

	final settingActivity activity;

	private LayoutInflater inflater = null;

	VolumeListAdapter(settingActivity activity){
		this.activity = activity;
	}

	public int getCount() {
		return activity.volumeItems.size();
	}

	public Object getItem(int position) {
		return activity.volumeItems.get(position);
	}

	/**
	 * Every item reports id 0, so ids cannot tell rows apart.
	 */
	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		inflater = LayoutInflater.from(activity);
		// The passed convertView is replaced by a freshly inflated row on every call, and a new
		// holder is built each time.
		convertView = inflater.inflate(R.layout.main, null);

		VolumeRowHolder holder = new VolumeRowHolder(this);
		holder.ringButton = (Button) convertView.findViewById(R.id.ring);
		holder.ringVibrateButton = (Button) convertView.findViewById(R.id.ringvb);
		holder.seekBar = (SeekBar) convertView.findViewById(R.id.ringSeek);
		boolean isNotification = position == 1;
		boolean isRinger = position == 0;
		// This non-short-circuit or gives the same result as || here; only the ringer and
		// notification rows show the vibrate button.
		boolean hasVibrateButton = isNotification | isRinger;
		if (hasVibrateButton) {
			holder.ringVibrateButton.setVisibility(View.VISIBLE);
		} else {
			holder.ringVibrateButton.setVisibility(View.GONE);
		}

		// Media uses the media maximum and call the call maximum; every other row (ringer,
		// notification, alarm and system) takes the alarm maximum.
		if (position == 2) {
			holder.seekBar.setMax(activity.maxMediaVolume);
		} else if (position == 3) {
			holder.seekBar.setMax(activity.maxCallVolume);
		} else {
			holder.seekBar.setMax(activity.maxAlarmVolume);
		}

		// In the vibrate profile, the label and vibrate buttons are disabled on every row.
		if (activity.profileMode == 3) {
			holder.ringButton.setEnabled(false);
			holder.ringVibrateButton.setEnabled(false);
		}

		switch (position) {
		// 링어
		case 0:
			int vibrate;
			// The normal profile reads nvr and leaves the bar enabled; silent and vibrate read svr
			// or vvr and lock the bar. The fallback is the live ringer vibrate setting, so with
			// nothing saved the icon shows the current state.
			if (activity.profileMode == 1) {
				vibrate = activity.getSavedVolume("nvr", audio.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER));
			} else if (activity.profileMode == 2) {
				vibrate = activity.getSavedVolume("svr", audio.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER));
				holder.seekBar.setEnabled(false);
			} else {
				holder.seekBar.setEnabled(false);
				vibrate = activity.getSavedVolume("vvr", audio.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER));
			}
			// The bar shows the live ring volume, since ring volume is not among the saved keys.
			holder.seekBar.setProgress(audio.getStreamVolume(AudioManager.STREAM_RING));
			holder.ringButton.setBackgroundResource(R.drawable.ringer);
			holder.ringButton.setText("Ring");
			// Off shows vb2 and on shows vb1; any other value leaves the background unchanged.
			if (vibrate == AudioManager.VIBRATE_SETTING_OFF) {
				holder.ringVibrateButton.setBackgroundResource(R.drawable.vb2);
			} else if (vibrate == AudioManager.VIBRATE_SETTING_ON) {
				holder.ringVibrateButton.setBackgroundResource(R.drawable.vb1);
			}
			holder.seekBar.setThumb(activity.getResources().getDrawable(R.drawable.con_ringer));
			break;

		// 노티피케이션
		case 1:
			// The activity sets ringerVolumeFixed; when true, the notification bar is locked in
			// every profile.
			if (activity.ringerVolumeFixed) {
				holder.seekBar.setEnabled(false);
			}
			holder.ringButton.setBackgroundResource(R.drawable.noti);
			holder.ringButton.setText("Noti");
			holder.seekBar.setProgress(audio
					.getStreamVolume(AudioManager.STREAM_NOTIFICATION));
			// Same key scheme as the ringer row, with nvn, svn and vvn; silent and vibrate again
			// lock the bar.
			if (activity.profileMode == 1) {
				vibrate = activity.getSavedVolume("nvn", audio.getVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION));
			} else if (activity.profileMode == 2) {
				vibrate = activity.getSavedVolume("svn", audio.getVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION));
				holder.seekBar.setEnabled(false);
			} else {
				vibrate = activity.getSavedVolume("vvn", audio.getVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION));
				holder.seekBar.setEnabled(false);
			}
			if (vibrate == AudioManager.VIBRATE_SETTING_OFF) {
				holder.ringVibrateButton.setBackgroundResource(R.drawable.vb2);
			} else if (vibrate == AudioManager.VIBRATE_SETTING_ON) {
				holder.ringVibrateButton.setBackgroundResource(R.drawable.vb1);
			}
			holder.seekBar.setThumb(activity.getResources().getDrawable(R.drawable.con_noti));
			break;

		// 미디어
		case 2:
			int mediaVolume;
			if (activity.profileMode == 1) {
				// Media, call and alarm rows show the saved per-profile value, falling back to the
				// live stream volume. Example: in the silent profile with nothing saved under
				// mediaSilent and music at 5, the bar shows 5.
				mediaVolume = activity.getSavedVolume("mediaNormal", audio.getStreamVolume(AudioManager.STREAM_MUSIC));
			} else if (activity.profileMode == 2) {
				mediaVolume = activity.getSavedVolume("mediaSilent", audio.getStreamVolume(AudioManager.STREAM_MUSIC));
			} else {
				mediaVolume = activity.getSavedVolume("mediaVibrate", audio.getStreamVolume(AudioManager.STREAM_MUSIC));
			}
			holder.seekBar.setProgress(mediaVolume);
			holder.ringButton.setBackgroundResource(R.drawable.media);
			holder.ringButton.setText("Media");
			holder.seekBar.setThumb(activity.getResources().getDrawable(R.drawable.con_media));
			break;

		// 커뮤니카숀
		case 3:
			int callVolume;
			if (activity.profileMode == 1) {
				callVolume = activity.getSavedVolume("callNormal", audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
			} else if (activity.profileMode == 2) {
				callVolume = activity.getSavedVolume("callSilent", audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
			} else {
				callVolume = activity.getSavedVolume("callVibrate", audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
			}
			holder.seekBar.setProgress(callVolume);
			holder.ringButton.setBackgroundResource(R.drawable.call);
			holder.ringButton.setText("Call");
			holder.seekBar.setThumb(activity.getResources().getDrawable(R.drawable.con_call));
			break;

		// 알라암
		case 4:
			int alarmVolume;
			if (activity.profileMode == 1) {
				alarmVolume = activity.getSavedVolume("alarmNormal", audio.getStreamVolume(AudioManager.STREAM_ALARM));
			} else if (activity.profileMode == 2) {
				// The silent alarm key is spelled alarmSlient, as in ChangeService and
				// VolumeSeekListener; changing one copy alone would split the stored value.
				alarmVolume = activity.getSavedVolume("alarmSlient", audio.getStreamVolume(AudioManager.STREAM_ALARM));
			} else {
				alarmVolume = activity.getSavedVolume("alarmVibrate", audio.getStreamVolume(AudioManager.STREAM_ALARM));
			}
			holder.seekBar.setProgress(alarmVolume);
			holder.ringButton.setBackgroundResource(R.drawable.alarm);
			holder.ringButton.setText("Alarm");
			holder.seekBar.setThumb(activity.getResources().getDrawable(R.drawable.con_alarm));
			break;

		// 시스팀
		case 5:
			holder.seekBar.setProgress(audio.getStreamVolume(AudioManager.STREAM_SYSTEM));
			holder.ringButton.setBackgroundResource(R.drawable.sys);
			holder.ringButton.setText("Sys");
			// The system bar shows only the live volume and is locked in the silent and vibrate
			// profiles.
			if (activity.profileMode == 2 || activity.profileMode == 3) {
				holder.seekBar.setEnabled(false);
			}
			holder.seekBar.setThumb(activity.getResources().getDrawable(R.drawable.con_sys));
			break;
		}

		// The listeners are made per call and capture this position and holder, so a click or drag
		// acts on the row they were built for.
		holder.ringVibrateButton.setOnClickListener(new VibrateToggleListener(this, position, audio, holder));

		holder.seekBar.setOnSeekBarChangeListener(new VolumeSeekListener(this, position, audio, holder));

		return convertView;
	}
}
