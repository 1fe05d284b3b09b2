// Stand-in for Compose UI's resource painter (obfuscated name m2.b_2, AAR-only): a the drawable resource it paints.
package m2;

import androidx.compose.ui.graphics.painter.Painter;

public class b_2 extends Painter {
    public final int a;

    public b_2(int resId) {
        this.a = resId;
    }
}
