// Stand-in for Material 3's outlined TextField under the name app.ui4.FieldComposables (AAR-only): drawn as g1.p9_2's
// text field (a plain node holding the value, the change handler and the keyboard actions); the label runs as its
// placeholder; shape and colours are not drawn.
package app.ui4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FieldComposables {
    private FieldComposables() {
    }

    public static void textField(String value, Function1 onValueChange, androidx.compose.ui.Modifier modifier,
            boolean enabled, k3.q0_2 textStyle, Function2 label, Function2 leadingIcon, Function2 trailingIcon,
            Function2 supportingText, t0.o0_2 keyboardOptions, t0.n0_2 keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object shape, FieldColors colors, k1.Composer composer, int changed,
            int changed1, int defaults) {
        long[] v = colors.values;
        g1.k9_2.Colors drawn = g1.k9_2.c(v[0], v[1], v[2], v[9], v[10], v[11], v[3], v[4], v[5], v[2],
                (k1.g0_2) composer, 0);
        g1.p9_2.a(value, onValueChange, a2.c.a(a2.n_2.a, modifier), !enabled, textStyle, label, leadingIcon,
                trailingIcon, supportingText, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, null,
                drawn, (k1.g0_2) composer, changed, changed1, defaults);
    }
}
