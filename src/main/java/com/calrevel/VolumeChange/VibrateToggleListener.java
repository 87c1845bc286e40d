/*
 * Click handler for a row's vibrate button. It flips the notification vibrate type for row 1 and
 * the ringer type for any other row, then swaps the button image to match. It saves the new state
 * under a key picked by the activity's current profileMode. ChangeService reads those keys when it
 * applies a profile, so the names must stay identical in both places.
 */
package com.calrevel.VolumeChange;

import android.media.AudioManager;
import android.view.View;

class VibrateToggleListener implements View.OnClickListener {

	final VolumeListAdapter adapter;

	private final int position;
	private final AudioManager audioManager;
	private final VolumeRowHolder holder;

	VibrateToggleListener(VolumeListAdapter adapter, int position, AudioManager audioManager, VolumeRowHolder holder){
		this.adapter = adapter;
		this.position = position;
		this.audioManager = audioManager;
		this.holder = holder;
	}

	public void onClick(View v) {
		// The position is fixed at construction; any position other than 1 takes the ringer path.
		if (position == 1) {
			// 노티
			if (audioManager.getVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION) == AudioManager.VIBRATE_SETTING_OFF) {
				// 노티 진동 on
				audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION, AudioManager.VIBRATE_SETTING_ON);
				holder.ringVibrateButton.setBackgroundResource(R.drawable.vb1);
				// Profile 1 saves under nvn, 2 under svn, and anything else under vvn. The value 1
				// matches VIBRATE_SETTING_ON and 0 matches VIBRATE_SETTING_OFF.
				if (adapter.activity.profileMode == 1) {
					adapter.activity.saveVolume("nvn", 1);
				} else if (adapter.activity.profileMode == 2) {
					adapter.activity.saveVolume("svn", 1);
				} else {
					adapter.activity.saveVolume("vvn", 1);
				}
			} else {
				// 노티 진동 실리
				audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION, AudioManager.VIBRATE_SETTING_OFF);
				holder.ringVibrateButton.setBackgroundResource(R.drawable.vb2);
				if (adapter.activity.profileMode == 1) {
					adapter.activity.saveVolume("nvn", 0);
				} else if (adapter.activity.profileMode == 2) {
					adapter.activity.saveVolume("svn", 0);
				} else {
					adapter.activity.saveVolume("vvn", 1);
				}
			}
		} else {
			// Only OFF is tested, so a ringer setting of VIBRATE_SETTING_ONLY_SILENT counts as on
			// and is switched off by a click.
			if (audioManager.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER) == AudioManager.VIBRATE_SETTING_OFF) {
				// 링어 진동 on
				audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, AudioManager.VIBRATE_SETTING_ON);
				holder.ringVibrateButton.setBackgroundResource(R.drawable.vb1);
				// Same profile scheme as the notification path, with keys nvr, svr and vvr.
				if (adapter.activity.profileMode == 1) {
					adapter.activity.saveVolume("nvr", 1);
				} else if (adapter.activity.profileMode == 2) {
					adapter.activity.saveVolume("svr", 1);
				} else {
					adapter.activity.saveVolume("vvr", 1);
				}
			} else {
				// 링어 진동 실리
				audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, AudioManager.VIBRATE_SETTING_OFF);
				holder.ringVibrateButton.setBackgroundResource(R.drawable.vb2);
				if (adapter.activity.profileMode == 1) {
					adapter.activity.saveVolume("nvr", 0);
				} else if (adapter.activity.profileMode == 2) {
					adapter.activity.saveVolume("svr", 0);
				} else {
					adapter.activity.saveVolume("vvr", 1);
				}
			}
		}
	}
}
