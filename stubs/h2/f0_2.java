// Stand-in for Compose UI graphics' shape constants (obfuscated name h2.f0_2, AAR-only): b is the rectangle.
package h2;

import androidx.compose.ui.graphics.RectangleShape;
import androidx.compose.ui.graphics.Shape;

public final class f0_2 {
    public static final Shape b = RectangleShape.INSTANCE;

    private f0_2() {
    }
}
