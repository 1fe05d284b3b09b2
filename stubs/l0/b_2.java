// Stand-in for Compose foundation's lazy-list helper (obfuscated name l0.b_2, AAR-only): as an object, the interval
// bounds a and b (first and last visible intervals); a(scope) is the modifier that animates a lazy item's placement.
package l0;

import androidx.compose.ui.node.ModifierNodeElement;

public class b_2 {
    public k1.e1_2 a;
    public k1.e1_2 b;

    public static a2.q a(Object scope) {
        return new ModifierNodeElement("animateItem", scope);
    }
}
