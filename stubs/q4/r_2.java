// Stand-in for AndroidX Core's NotificationCompat.Builder (obfuscated name q4.r_2, AAR-only): builds the platform
// Notification; g is the content intent, J whether it alerts silently.
package q4;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

public final class r_2 {
    /** A notification style that shapes the platform builder's style. */
    public abstract static class Style {
        abstract Notification.Style build();
    }

    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    private final Context context;
    private final String channelId;
    public CharSequence title;
    public CharSequence text;
    /**
     * The small icon defaults to a platform chat icon, unlike AndroidX's
     * NotificationCompat.Builder, whose small icon stays unset until setSmallIcon.
     */
    public int smallIcon = android.R.drawable.stat_notify_chat;
    public PendingIntent g;
    public boolean J;
    private Style style;
    private Bitmap largeIcon;

    public r_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Cuts text longer than the platform keeps. */
    public static CharSequence b(CharSequence text) {
        if (text == null || text.length() <= MAX_CHARSEQUENCE_LENGTH) {
            return text;
        }
        return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
    }

    public void f(Style style) {
        this.style = style;
    }

    public void d(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
    }

    public Notification a() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channelId)
                : new Notification.Builder(context);
        // Auto-cancel is always on here, while AndroidX's builder leaves it off unless
        // setAutoCancel(true) is called.
        builder.setContentTitle(title).setContentText(text).setSmallIcon(smallIcon).setAutoCancel(true);
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        if (style != null) {
            builder.setStyle(style.build());
        }
        if (g != null) {
            builder.setContentIntent(g);
        }
        if (J && Build.VERSION.SDK_INT >= 31) {
            builder.setSilent(true);
        }
        return builder.build();
    }
}
