/*
 * Holds one list row's three views (label button, vibrate button and seek bar) together with its
 * adapter.
 */
package com.calrevel.VolumeChange;

import android.widget.Button;
import android.widget.SeekBar;

class VolumeRowHolder {

	final VolumeListAdapter adapter;

	Button ringButton;
	Button ringVibrateButton;
	SeekBar seekBar;

	VolumeRowHolder(VolumeListAdapter adapter){
		this.adapter = adapter;
	}
}
