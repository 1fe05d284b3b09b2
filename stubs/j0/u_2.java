// Stand-in for Compose foundation's BoxScope (obfuscated name j0.u_2, AAR-only): a is the scope; a(modifier, alignment)
// places a child, b() makes a child match the box's size.
package j0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public interface u_2 {
    u_2 a = new u_2() { };

    default a2.q a(Modifier modifier, Object alignment) {
        return a2.c.a(modifier, new ModifierNodeElement("align", alignment));
    }

    default a2.q b() {
        return new ModifierNodeElement("matchParentSize");
    }
}
