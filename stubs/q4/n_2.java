// Stand-in for AndroidX Core's BigTextStyle (obfuscated name q4.n_2, AAR-only): b the expanded title, f the text.
package q4;

import android.app.Notification;

public final class n_2 extends r_2.Style {
    public CharSequence b;
    public CharSequence f;

    public n_2(int unused) {
    }

    @Override
    Notification.Style build() {
        return new Notification.BigTextStyle().setBigContentTitle(b).bigText(f);
    }
}
