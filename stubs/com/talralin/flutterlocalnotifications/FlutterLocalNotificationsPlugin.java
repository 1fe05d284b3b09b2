// Stand-in for the local notifications plug-in's FlutterLocalNotificationsPlugin (Flutter plug-in, AAR-only; no Dart
// side schedules here): keeps the scheduled notifications in its shared preferences, sets an alarm for each, aimed at
// the ScheduledNotificationReceiver the manifest declares, and shows a due one.
package com.talralin.flutterlocalnotifications;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talralin.flutterlocalnotifications.models.NotificationDetails;

import java.util.ArrayList;
import java.util.List;

public class FlutterLocalNotificationsPlugin {
    public static final String NOTIFICATION_DETAILS = "notificationDetails";
    private static final String PREFERENCES = "scheduled_notifications_plugin";
    private static final String SCHEDULED = "scheduled_notifications";

    public static Gson buildGson() {
        return new Gson();
    }

    static List<NotificationDetails> loadScheduledNotifications(Context context) {
        String json = prefs(context).getString(SCHEDULED, null);
        List<NotificationDetails> list = json == null ? null
                : buildGson().fromJson(json, new TypeToken<ArrayList<NotificationDetails>>() { }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** Saves the notification (replacing one of its id) and sets its alarm. */
    private static void save(Context context, NotificationDetails details) {
        List<NotificationDetails> list = loadScheduledNotifications(context);
        list.removeIf(d -> d.id.equals(details.id));
        list.add(details);
        prefs(context).edit().putString(SCHEDULED, buildGson().toJson(list)).apply();
        setAlarm(context, details);
    }

    public static void rescheduleNotifications(Context context) {
        for (NotificationDetails details : loadScheduledNotifications(context)) setAlarm(context, details);
    }

    /** A repeating notification is due again one interval later; one shown once is forgotten. */
    public static void scheduleNextNotification(Context context, NotificationDetails details) {
        if (details.repeatIntervalMilliseconds == null) {
            List<NotificationDetails> list = loadScheduledNotifications(context);
            list.removeIf(d -> d.id.equals(details.id));
            prefs(context).edit().putString(SCHEDULED, buildGson().toJson(list)).apply();
            return;
        }
        long now = System.currentTimeMillis();
        long next = details.millisecondsSinceEpoch;
        while (next <= now) next += details.repeatIntervalMilliseconds;
        details.millisecondsSinceEpoch = next;
        save(context, details);
    }

    static void showNotification(Context context, NotificationDetails details) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channel = details.channelId == null ? "scheduled" : details.channelId;
        // The channel takes its id as its name and default importance, while the plug-in's own
        // takes name, description and importance from the notification's channel details.
        manager.createNotificationChannel(new NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_DEFAULT));
        // Only title, body and an icon (the app's, or a platform one when it has none) are set,
        // while the plug-in's own builder also applies the details' style, priority, sound and
        // other options.
        Notification notification = new Notification.Builder(context, channel)
                .setContentTitle(details.title)
                .setContentText(details.body)
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.ic_dialog_info)
                .build();
        manager.notify(details.id, notification);
    }

    private static void setAlarm(Context context, NotificationDetails details) {
        Intent intent = new Intent().setComponent(receiver(context));
        intent.putExtra(NOTIFICATION_DETAILS, buildGson().toJson(details));
        PendingIntent pending = PendingIntent.getBroadcast(context, details.id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarms.set(AlarmManager.RTC_WAKEUP, details.millisecondsSinceEpoch, pending);
    }

    /** The app's receiver for due notifications: the one its manifest declares of ScheduledNotificationReceiver's kind. */
    private static ComponentName receiver(Context context) {
        try {
            ActivityInfo[] receivers = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS).receivers;
            for (ActivityInfo info : receivers == null ? new ActivityInfo[0] : receivers) {
                Class<?> type = Class.forName(info.name, false, context.getClassLoader());
                if (ScheduledNotificationReceiver.class.isAssignableFrom(type)) return new ComponentName(context, info.name);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            // falls back to the plug-in's own receiver
        }
        return new ComponentName(context, ScheduledNotificationReceiver.class);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
