// Stand-in for Compose foundation's arrangement constants (obfuscated name j0.j_2, AAR-only): a is Start.
package j0;

import androidx.compose.foundation.layout.Arrangement;

public final class j_2 {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();

    private j_2() {
    }
}
