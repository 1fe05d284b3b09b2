// Stand-in for AndroidX Core's BigPictureStyle (obfuscated name q4.m_2, AAR-only): e the picture, b the expanded title,
// c the summary (shown when d), g sets the large icon shown when expanded.
package q4;

import android.app.Notification;
import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

public final class m_2 extends r_2.Style {
    public IconCompat e;
    public CharSequence b;
    public CharSequence c;
    public boolean d;
    private Bitmap bigLargeIcon;
    private boolean bigLargeIconSet;

    public void g(Bitmap icon) {
        bigLargeIcon = icon;
        bigLargeIconSet = true;
    }

    @Override
    Notification.Style build() {
        Notification.BigPictureStyle style = new Notification.BigPictureStyle();
        if (e != null) {
            style.bigPicture(e.bitmap);
        }
        if (bigLargeIconSet) {
            style.bigLargeIcon(bigLargeIcon);
        }
        style.setBigContentTitle(b);
        if (d) {
            style.setSummaryText(c);
        }
        return style;
    }
}
