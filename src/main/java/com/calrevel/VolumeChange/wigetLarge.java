/*
 * Home-screen widget with three buttons for the normal, silent and vibrate modes. onUpdate
 * attaches a PendingIntent to each button that starts ChangeService with a distinct action and a
 * buttonID extra. onReceive redraws the button icons from the current ringer mode on every
 * broadcast it gets, before the base class dispatches it. The icons change through partial
 * updates, so the click handlers set in onUpdate stay in place.
 */
package com.calrevel.VolumeChange;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.widget.RemoteViews;

public class wigetLarge extends AppWidgetProvider{

	public void refreshWidgetIcons(Context context) {
		RemoteViews rv = new RemoteViews(context.getPackageName(),
				R.layout.appwidgetl);

		final AudioManager am = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);

		// Anything other than normal or silent is vibrate. The widget-specific icon marks the
		// current mode.
		if (am.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
			// The current mode's button uses the widget-specific image; the others use the same
			// unselected images as the activity.
			rv.setImageViewResource(R.id.button1, R.drawable.wigetnor);
			rv.setImageViewResource(R.id.button2, R.drawable.silent2);
			rv.setImageViewResource(R.id.button3, R.drawable.vibrate2);
		} else if (am.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
			System.out.println("silent");
			rv.setImageViewResource(R.id.button1, R.drawable.normal2);
			rv.setImageViewResource(R.id.button2, R.drawable.wigetsil);
			rv.setImageViewResource(R.id.button3, R.drawable.vibrate2);
		} else {
			System.out.println("vibrate");
			rv.setImageViewResource(R.id.button1, R.drawable.normal2);
			rv.setImageViewResource(R.id.button2, R.drawable.silent2);
			rv.setImageViewResource(R.id.button3, R.drawable.wigetvb);
		}
		// Every instance of this widget is redrawn; a partial update keeps the click handlers.
		ComponentName widget = new ComponentName(context, wigetLarge.class);
		AppWidgetManager widgetManager = AppWidgetManager
				.getInstance(context);
		widgetManager.partiallyUpdateAppWidget(widgetManager.getAppWidgetIds(widget), rv);

	}

	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		super.onDeleted(context, appWidgetIds);
	}

	@Override
	public void onDisabled(Context context) {
		super.onDisabled(context);
	}

	@Override
	public void onEnabled(Context context) {
		super.onEnabled(context);
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		// Redrawn for every intent, not only update requests, so any broadcast this provider
		// receives refreshes the icons.
		refreshWidgetIcons(context);
		super.onReceive(context, intent);
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {

		
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		RemoteViews rv = new RemoteViews(context.getPackageName(),
				R.layout.appwidgetl);

		Intent normalIntent = new Intent(context, ChangeService.class);
		normalIntent.setAction("Action1");
		Bundle normalExtras = new Bundle();
		normalExtras.putInt("buttonID", R.id.button1);
		normalIntent.putExtras(normalExtras);
		// Each button uses its own view id as the request code and its own action, so the three
		// PendingIntents stay separate. FLAG_UPDATE_CURRENT refreshes the extras of an existing
		// match.
		PendingIntent normalPendingIntent = PendingIntent.getService(context, R.id.button1,
				normalIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		rv.setOnClickPendingIntent(R.id.button1, normalPendingIntent);

		Intent silentIntent = new Intent(context, ChangeService.class);
		silentIntent.setAction("Action2");
		Bundle silentExtras = new Bundle();
		silentExtras.putInt("buttonID", R.id.button2);
		silentIntent.putExtras(silentExtras);

		PendingIntent silentPendingIntent = PendingIntent.getService(context, R.id.button2,
				silentIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		rv.setOnClickPendingIntent(R.id.button2, silentPendingIntent);

		Intent vibrateIntent = new Intent(context, ChangeService.class);
		vibrateIntent.setAction("Action3");
		Bundle vibrateExtras = new Bundle();
		vibrateExtras.putInt("buttonID", R.id.button3);
		vibrateIntent.putExtras(vibrateExtras);

		PendingIntent vibratePendingIntent = PendingIntent.getService(context, R.id.button3,
				vibrateIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		rv.setOnClickPendingIntent(R.id.button3, vibratePendingIntent);

		appWidgetManager.updateAppWidget(appWidgetIds, rv);

		// This broadcast has no widget-id extras, so the base onReceive does not call onUpdate
		// again. This provider's onReceive still redraws the icons.
		context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE));
		
	}
}
