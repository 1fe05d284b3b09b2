// Stand-in for the local notifications plug-in's ScheduledNotificationReceiver (Flutter plug-in, AAR-only): the alarm's
// receiver shows the notification its intent carries, then schedules the next one (repeating) or forgets it.
package com.talralin.flutterlocalnotifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talralin.flutterlocalnotifications.models.NotificationDetails;

public class ScheduledNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String json = intent.getStringExtra(FlutterLocalNotificationsPlugin.NOTIFICATION_DETAILS);
        if (json == null || json.isEmpty()) return;
        NotificationDetails details = FlutterLocalNotificationsPlugin.buildGson().fromJson(json, NotificationDetails.class);
        FlutterLocalNotificationsPlugin.showNotification(context, details);
        FlutterLocalNotificationsPlugin.scheduleNextNotification(context, details);
    }
}
