// Stand-in for Compose foundation's LazyItemScope (obfuscated name l0.b_2, AAR-only): the scope of one lazy list item;
// a(scope) is the modifier that animates the item's placement.
package l0;

import androidx.compose.ui.node.ModifierNodeElement;

public class b_2 {
    public static a2.q a(Object scope) {
        return new ModifierNodeElement("animateItem", scope);
    }
}
