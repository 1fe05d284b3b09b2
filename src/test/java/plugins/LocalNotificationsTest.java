/*
 * Sends real broadcasts to the manifest's notification receivers under Robolectric, then reads
 * what they did from the shadow notification and alarm managers. First a repeating notification
 * whose time has passed is fired: the test expects it posted under its id and the next alarm set
 * one interval after the original due time. That alarm is then cancelled. A TIME_SET broadcast to
 * the boot receiver must leave it unset, while BOOT_COMPLETED must bring it back at the same
 * instant. Every step waits through broadcast.
 */
package plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.talralin.flutterlocalnotifications.BackgroundScheduledNotificationBootReceiver;
import com.talralin.flutterlocalnotifications.WakeLockSafeScheduledNotificationReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** The manifest's notification receivers: a due repeating notification is shown and set again; a boot sets it again. */
@RunWith(RobolectricTestRunner.class)
public class LocalNotificationsTest {
    /**
     * Both fields come from the Robolectric application, so alarms reads the same AlarmManager the
     * receivers schedule on.
     */
    final Application app = RuntimeEnvironment.getApplication();
    final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(AlarmManager.class));

    /**
     * Sends the intent, then idles the main looper in 10 ms steps until an alarm appears or 200
     * rounds (about two seconds) pass. When no alarm is expected, as after TIME_SET, the whole
     * loop is waited out.
     */
    void broadcast(Intent intent) throws Exception {
        app.sendBroadcast(intent);
        for (int i = 0; i < 200 && alarms.peekNextScheduledAlarm() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void dueRepeatingNotificationIsShownAndRescheduledAlsoAfterBoot() throws Exception {
        // One second in the past, so the notification counts as due. The next alarm is expected at
        // due + 86400000 ms, counted from due and not from the current time.
        long due = System.currentTimeMillis() - 1000;
        String details = "{\"id\":7,\"title\":\"Streak\",\"body\":\"Keep it up\",\"millisecondsSinceEpoch\":" + due
                + ",\"repeatIntervalMilliseconds\":86400000}";
        broadcast(new Intent().setComponent(new ComponentName(app, WakeLockSafeScheduledNotificationReceiver.class))
                .putExtra("notificationDetails", details));
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertEquals("Streak", shadowOf(notifications).getNotification(7).extras.getString("android.title"));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(due + 86400000L, alarm.triggerAtTime);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(WakeLockSafeScheduledNotificationReceiver.class.getName(), fired.getComponent().getClassName());

        // Cancelling clears the earlier alarm, so any alarm seen later can come only from the boot
        // receiver.
        app.getSystemService(AlarmManager.class).cancel(alarm.operation);
        assertNull(alarms.peekNextScheduledAlarm());
        ComponentName boot = new ComponentName(app, BackgroundScheduledNotificationBootReceiver.class);
        broadcast(new Intent("android.intent.action.TIME_SET").setComponent(boot));
        assertNull(alarms.peekNextScheduledAlarm());
        broadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setComponent(boot));
        assertNotNull(alarms.peekNextScheduledAlarm());
        assertEquals(due + 86400000L, alarms.peekNextScheduledAlarm().triggerAtTime);
    }
}
