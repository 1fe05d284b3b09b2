// Stand-in for Material 3's TextField (obfuscated name g1.p9_2, AAR-only). Nothing is drawn: a emits a plain node whose
// modifier ends with a "textField" element holding the value, the change handler and the keyboard actions, then runs the placeholder and
// trailing icon contents (when given).
package g1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ModifierNodeElement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class p9_2 {
    private p9_2() {
    }

    public static void a(String value, Function1 onValueChange, a2.q modifier, boolean readOnly, k3.q0_2 textStyle,
            Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText,
            t0.o0_2 keyboardOptions, t0.n0_2 keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, k9_2.Colors colors, k1.g0_2 composer, int changed, int changed1, int changed2) {
        composer.f0();
        composer.k(LayoutNode::new);
        Modifier base = modifier != null ? modifier : a2.n_2.a;
        k1.p_2.D(z2.g_2.d, a2.c.a(base, new ModifierNodeElement("textField", value, onValueChange, keyboardActions)), composer);
        if (placeholder != null) {
            placeholder.invoke(composer, 0);
        }
        if (trailingIcon != null) {
            trailingIcon.invoke(composer, 0);
        }
        composer.p(true);
    }
}
