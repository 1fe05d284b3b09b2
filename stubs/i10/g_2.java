// Stand-in for Compose foundation's WindowInsets under its obfuscated name i10.g_2 (AAR-only): a the inset set.
package i10;

public final class g_2 {
    public final androidx.compose.foundation.layout.WindowInsets a;

    public g_2(androidx.compose.foundation.layout.WindowInsets insets) {
        this.a = insets;
    }
}
