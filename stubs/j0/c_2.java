// Stand-in for Compose foundation's window-insets padding (obfuscated name j0.c_2, AAR-only): J pads a modifier by an
// inset set; h is the system bars, j the status bars.
package j0;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.ui.Modifier;

public final class c_2 {
    public static final WindowInsets h = WindowInsetsKt.getSystemBars(WindowInsets.Companion);
    public static final WindowInsets j = WindowInsetsKt.getStatusBars(WindowInsets.Companion);

    private c_2() {
    }

    public static Modifier J(Modifier modifier, WindowInsets insets) {
        return WindowInsetsKt.windowInsetsPadding(modifier, insets);
    }
}
