// Stand-in for Compose UI graphics' Android image bitmap (obfuscated name h2.g_2, AAR-only): wraps a Bitmap (field a).
package h2;

import android.graphics.Bitmap;

public final class g_2 {
    public final Bitmap a;

    public g_2(Bitmap bitmap) {
        this.a = bitmap;
    }
}
