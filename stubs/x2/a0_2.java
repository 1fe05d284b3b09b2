// Stand-in for Compose UI's layout helpers (obfuscated name x2.a0_2, AAR-only): j the layout id of a measurable (from
// its parent data), p a size times a scale factor (both two floats packed, x's bits high), n adds an on-placed
// callback (kept on the element; nothing is laid out here, so it runs only when a holder runs it).
package x2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

import kotlin.jvm.functions.Function1;

public final class a0_2 {
    private a0_2() {
    }

    /** The parent data's layout id, or null when it carries none. */
    public static Object j(app.compose4.q0_2 measurable) {
        Object data = measurable.getH();
        if (data instanceof LayoutId) {
            return ((LayoutId) data).getLayoutId();
        }
        return null;
    }

    public static long p(long size, long scale) {
        float w = Float.intBitsToFloat((int) (size >> 32)) * Float.intBitsToFloat((int) (scale >> 32));
        float h = Float.intBitsToFloat((int) size) * Float.intBitsToFloat((int) scale);
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xFFFFFFFFL);
    }

    public static a2.q n(Modifier modifier, Function1 onPlaced) {
        return a2.c.a(modifier, new ModifierNodeElement("onPlaced", onPlaced));
    }

    /** Parent data that names a layout id. */
    public interface LayoutId {
        Object getLayoutId();
    }
}
