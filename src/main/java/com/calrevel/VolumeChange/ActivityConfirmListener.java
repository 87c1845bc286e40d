/*
 * Dialog click handler that, whichever dialog button it is attached to, asks the settings activity
 * to send a feedback email.
 */
package com.calrevel.VolumeChange;

import android.content.DialogInterface;

class ActivityConfirmListener implements DialogInterface.OnClickListener {

	final settingActivity activity;
	
	ActivityConfirmListener(settingActivity activity){
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		activity.sendFeedbackEmail();
	}
}
