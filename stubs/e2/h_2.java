// Stand-in for Compose UI's drawBehind modifier (obfuscated name e2.h_2, AAR-only): f keeps the draw block on the chain;
// nothing draws here.
package e2;

import androidx.compose.ui.node.ModifierNodeElement;

public final class h_2 {
    private h_2() {
    }

    public static a2.q f(a2.q modifier, kotlin.jvm.functions.Function1 onDraw) {
        return a2.c.a(modifier, new ModifierNodeElement("drawBehind", onDraw));
    }

    /** Clips the content to the shape: kept on the element; nothing is drawn here. */
    public static a2.q c(a2.q modifier, Object shape) {
        return a2.c.a(modifier, new androidx.compose.ui.node.ModifierNodeElement("clip", shape));
    }
}
