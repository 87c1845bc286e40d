/*
 * Runnable started by the change service on each start; each pass asks the activity manager for
 * the single most recent running task and logs its top activity's class name.
 */
package com.calrevel.VolumeChange;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * Prints the class name of the top activity once a second, 101 times.
 */
class TopActivityWatcher implements Runnable{

	final ChangeService service;

	TopActivityWatcher(ChangeService service){
		this.service = service;
	}

	public void run() {
		boolean watcher = true;
		int howLong = 0;
		ActivityManager am;
		while (watcher) {
			// The flag is cleared on the pass where howLong is 100, but that pass still runs.
			if (howLong == 100) {
				watcher = false;
			}
			howLong++;
			am = (ActivityManager) service
					.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningTaskInfo> taskInfo = am
					.getRunningTasks(1);
			ComponentName componentInfo = taskInfo.get(0).topActivity;
			System.out.println(componentInfo.getClassName());

			try {
				// The loop pauses one second between polls; an interrupt is only printed and the
				// loop keeps going.
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
