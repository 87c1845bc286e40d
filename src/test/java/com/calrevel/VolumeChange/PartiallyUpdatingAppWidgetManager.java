package com.calrevel.VolumeChange;

import android.appwidget.AppWidgetManager;
import android.widget.RemoteViews;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Robolectric drops a partial update; Android's widget service applies it onto each widget's
 * current views, keeping what it does not set, as this one does.
 */
@Implements(AppWidgetManager.class)
public class PartiallyUpdatingAppWidgetManager extends ShadowAppWidgetManager {
	@Implementation
	protected void partiallyUpdateAppWidget(int[] appWidgetIds, RemoteViews views) {
		for (int id : appWidgetIds) {
			views.reapply(RuntimeEnvironment.getApplication(), getViewFor(id));
		}
	}
}
