// Stand-in for Compose foundation's platform context menu icons (obfuscated name y0.p_2, AAR-only): a draws a Drawable,
// b an Icon (of a RemoteAction); nothing is drawn here.
package y0;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

public final class p_2 {
    public static final p_2 a = new p_2();

    private p_2() {
    }

    public void a(Drawable drawable, k1.g0_2 composer, int changed) {
    }

    public void b(Icon icon, k1.g0_2 composer, int changed) {
    }
}
