// Stand-in for Compose UI's layout helpers (obfuscated name x2.a0_2, AAR-only): n adds an on-placed callback (kept on
// the element; nothing is laid out here, so it runs only when a holder runs it).
package x2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

import kotlin.jvm.functions.Function1;

public final class a0_2 {
    private a0_2() {
    }

    public static a2.q n(Modifier modifier, Function1 onPlaced) {
        return a2.c.a(modifier, new ModifierNodeElement("onPlaced", onPlaced));
    }
}
