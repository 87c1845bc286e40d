/*
 * Broadcast receiver that, on any broadcast it gets, reads the current ringer mode into the
 * settings activity's profileMode (1 normal, 2 silent, 3 vibrate). It then tells the list adapter
 * to redraw its rows for that profile.
 */
package com.calrevel.VolumeChange;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

class RingerModeReceiver extends BroadcastReceiver {
	final settingActivity activity;

	RingerModeReceiver(settingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		if (audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
			activity.profileMode = 1;
		} else if (audio.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
			activity.profileMode = 2;
		} else {
			activity.profileMode = 3;

		}

		activity.listAdapter.notifyDataSetChanged();
	}
}
