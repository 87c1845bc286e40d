/*
 * Wraps the AudioManager, fetched once from the given context, with one setter per stream: system,
 * ring, voice call, music, alarm and notification.
 */
package com.calrevel.VolumeChange;

import android.content.Context;
import android.media.AudioManager;

/**
 * Sets stream volumes with flags 0, so no volume UI or sound accompanies a change.
 */
public class StreamVolumeSetter {
	/**
	 * Every setter reuses this manager and passes the level through unchanged, with no clamping to
	 * the stream's range.
	 */
	AudioManager audioManager;
	Context context;

	public StreamVolumeSetter(Context context) {
		this.context = context;
		audioManager = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);
	}

	public void setSystemVolume(int volume) {
		audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, volume, 0);
	}

	public void setRingVolume(int volume) {
		audioManager.setStreamVolume(AudioManager.STREAM_RING, volume, 0);
	}

	public void setCallVolume(int volume) {
		audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, volume, 0);
	}

	public void setMediaVolume(int volume) {
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
	}

	public void setAlarmVolume(int volume) {
		audioManager.setStreamVolume(AudioManager.STREAM_ALARM, volume, 0);
	}

	public void setNotificationVolume(int volume) {
		audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, volume, 0);
	}
}
