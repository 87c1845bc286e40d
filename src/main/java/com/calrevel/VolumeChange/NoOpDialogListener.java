/*
 * Dialog click handler whose onClick does nothing; it holds the settings activity but never reads
 * it.
 */
package com.calrevel.VolumeChange;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
	final settingActivity activity;

	NoOpDialogListener(settingActivity activity){
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {

	}
}
