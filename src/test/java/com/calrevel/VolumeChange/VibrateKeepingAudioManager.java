/*
 * Keeps vibrate settings in a map by vibrate type and returns them, with 0 for a type never set.
 */
package com.calrevel.VolumeChange;

import android.media.AudioManager;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;

/**
 * Robolectric's AudioManager drops vibrate settings; this one keeps them, as a device does.
 */
@Implements(AudioManager.class)
public class VibrateKeepingAudioManager extends ShadowAudioManager {
	private final Map<Integer, Integer> vibrateSettings = new HashMap<Integer, Integer>();

	@Implementation
	protected void setVibrateSetting(int vibrateType, int vibrateSetting) {
		// A later set for the same type replaces the earlier value.
		vibrateSettings.put(vibrateType, vibrateSetting);
	}

	@Implementation
	protected int getVibrateSetting(int vibrateType) {
		// 0 is the platform's vibrate-off setting, so an unset type reads as off.
		return vibrateSettings.getOrDefault(vibrateType, 0);
	}
}
