/*
 * Single-button home-screen widget whose icon shows the current ringer mode. onUpdate attaches a
 * PendingIntent that starts ChangeService with a buttonID extra. onReceive redraws the icon on
 * every broadcast this provider gets, using a partial update so the click handler stays.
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

public class wigetmini extends AppWidgetProvider{

	public void refreshWidgetIcon(Context context) {
		RemoteViews rv = new RemoteViews(context.getPackageName(),
				R.layout.appwidget);

		final AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

		// Anything other than normal or silent is vibrate.
		if (am.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {

			rv.setImageViewResource(R.id.button, R.drawable.wigetnor);

		} else if (am.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
			rv.setImageViewResource(R.id.button, R.drawable.wigetsil);
		} else {
			rv.setImageViewResource(R.id.button, R.drawable.wigetvb);

		}

		ComponentName widget = new ComponentName(context, wigetmini.class);

		AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);

		// A partial update keeps the click handler that onUpdate set.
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
		// Refreshing before the base dispatch means even update requests redraw the icon from the
		// live ringer mode.
		refreshWidgetIcon(context);
		super.onReceive(context, intent);
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		RemoteViews rv = new RemoteViews(context.getPackageName(),
				R.layout.appwidget);

		// The intent has no action, so the buttonID extra is the only value ChangeService gets
		// from this widget. The view id also serves as the request code.
		Intent intent = new Intent(context, ChangeService.class);
		Bundle extras = new Bundle();
        extras.putInt("buttonID", R.id.button); 
    	intent.putExtras(extras);
		PendingIntent pendingIntent = PendingIntent.getService(context, R.id.button,intent, PendingIntent.FLAG_UPDATE_CURRENT);
		rv.setOnClickPendingIntent(R.id.button, pendingIntent);

		// The broadcast carries no widget ids, so it triggers only the icon refresh in onReceive
		// and not another onUpdate.
		context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE));
		appWidgetManager.updateAppWidget(appWidgetIds, rv);
	}
}
