package com.calrevel.VolumeChange;

import android.content.Context;
import android.media.AudioManager;

/**
 * Sets volumes by raw stream number with flags 0, so no volume UI or sound accompanies a change.
 */
public class StreamVolumeSetter {
	AudioManager audioManager;
	Context context;

	public StreamVolumeSetter(Context context) {
		this.context = context;
		audioManager = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);
	}

	public void setSystemVolume(int volume) {
		// Stream numbers: 0 voice call, 1 system, 2 ring, 3 music, 4 alarm, 5 notification.
		audioManager.setStreamVolume(1, volume, 0);
	}

	public void setRingVolume(int volume) {
		audioManager.setStreamVolume(2, volume, 0);
	}

	public void setCallVolume(int volume) {
		audioManager.setStreamVolume(0, volume, 0);
	}

	public void setMediaVolume(int volume) {
		audioManager.setStreamVolume(3, volume, 0);
	}

	public void setAlarmVolume(int volume) {
		audioManager.setStreamVolume(4, volume, 0);
	}

	public void setNotificationVolume(int volume) {
		audioManager.setStreamVolume(5, volume, 0);
	}
}
