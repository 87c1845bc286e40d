/*
 * Seek bar listener for one list row that acts only when the user lets go of the thumb. It writes
 * the bar's progress to the stream the row's position stands for. For media, call and alarm, it
 * also saves the value under the current profile's key so ChangeService can restore it. Ringer,
 * notification and system levels are applied but not saved.
 */
package com.calrevel.VolumeChange;

import android.media.AudioManager;
import android.widget.SeekBar;

class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {

	final VolumeListAdapter adapter;
	private final int position;
	private final AudioManager audioManager;
	private final VolumeRowHolder holder;

	VolumeSeekListener(VolumeListAdapter adapter, int position, AudioManager audioManager, VolumeRowHolder holder){
		this.adapter = adapter;
		this.position = position;
		this.audioManager = audioManager;
		this.holder = holder;
	}

	/**
	 * Changes during a drag do nothing; only onStopTrackingTouch applies the value.
	 */
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
	}

	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	public void onStopTrackingTouch(SeekBar seekBar) {
		StreamVolumeSetter streamVolumeSetter = new StreamVolumeSetter(adapter.activity);
		switch (position) {

		case 0:
			// The ringer row first forces normal ringer mode if it is not already set, then
			// refreshes ringerVolumeFixed on the activity before the ring level is written.
			if (audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
				audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
				adapter.activity.ringerVolumeFixed = adapter.activity.isRingerVolumeFixed();
			}
			streamVolumeSetter.setRingVolume(holder.seekBar.getProgress());
			break;
		case 1:
			streamVolumeSetter.setNotificationVolume(holder.seekBar.getProgress());
			break;
		case 2:
			streamVolumeSetter.setMediaVolume(holder.seekBar.getProgress());
			// Example: in profile 2, releasing the media bar at 6 sets music to 6 and stores 6
			// under mediaSilent.
			if (adapter.activity.profileMode == 1) {
				adapter.activity.saveVolume("mediaNormal", holder.seekBar
						.getProgress());
			} else if (adapter.activity.profileMode == 2) {
				adapter.activity.saveVolume("mediaSilent", holder.seekBar
						.getProgress());
			} else {
				adapter.activity.saveVolume("mediaVibrate", holder.seekBar
						.getProgress());
			}
			break;
		case 3:
			streamVolumeSetter.setCallVolume(holder.seekBar.getProgress());
			if (adapter.activity.profileMode == 1) {
				adapter.activity.saveVolume("callNormal", holder.seekBar
						.getProgress());
			} else if (adapter.activity.profileMode == 2) {
				adapter.activity.saveVolume("callSilent", holder.seekBar
						.getProgress());
			} else {
				adapter.activity.saveVolume("callVibrate", holder.seekBar
						.getProgress());
			}
			break;
		case 4:
			streamVolumeSetter.setAlarmVolume(holder.seekBar.getProgress());
			if (adapter.activity.profileMode == 1) {
				adapter.activity.saveVolume("alarmNormal", holder.seekBar
						.getProgress());
			} else if (adapter.activity.profileMode == 2) {
				// The alarmSlient spelling must match the key that ChangeService and the adapter
				// read.
				adapter.activity.saveVolume("alarmSlient", holder.seekBar
						.getProgress());
			} else {
				adapter.activity.saveVolume("alarmVibrate", holder.seekBar
						.getProgress());
			}
			break;
		case 5:
			streamVolumeSetter.setSystemVolume(holder.seekBar.getProgress());
			break;
		}
	}

}
