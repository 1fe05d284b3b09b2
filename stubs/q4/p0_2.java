// Stand-in for AndroidX Core's NotificationManagerCompat (obfuscated name q4.p0_2, AAR-only): c posts a notification
// through the platform NotificationManager.
package q4;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public final class p0_2 {
    private final NotificationManager manager;

    public p0_2(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void c(String tag, int id, Notification notification) {
        manager.notify(tag, id, notification);
    }
}
