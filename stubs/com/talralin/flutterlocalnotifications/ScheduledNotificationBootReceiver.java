// Stand-in for the local notifications plug-in's ScheduledNotificationBootReceiver (Flutter plug-in, AAR-only): after a
// boot or an update it sets the saved notifications' alarms again.
package com.talralin.flutterlocalnotifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ScheduledNotificationBootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        FlutterLocalNotificationsPlugin.rescheduleNotifications(context);
    }
}
