// Stand-in for Compose UI graphics' BitmapPainter (obfuscated name m2.a_2, AAR-only): paints an image bitmap; the size
// is packed as width in the high 32 bits and height in the low 32, g is the filter quality (0 none, 1 low).
package m2;

import androidx.compose.ui.graphics.painter.Painter;

public final class a_2 extends Painter {
    public final h2.g_2 a;
    public final long b;
    public int g = 1;

    public a_2(h2.g_2 image, long size) {
        this.a = image;
        this.b = size;
    }

    public int width() {
        return (int) (b >> 32);
    }

    public int height() {
        return (int) b;
    }
}
