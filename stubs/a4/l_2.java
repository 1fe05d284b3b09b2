// Stand-in for Compose UI's AndroidView (obfuscated name a4.l_2, AAR-only): b makes the view with the factory from the
// hosting context once per slot and runs the update on it; no layout or drawing. The view is kept in a plain node whose
// modifier ends with an "androidView" element holding it, so the screen can be read and used.
package a4;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {
    }

    public static void b(Function1 factory, Object modifier, Function1 update, k1.g0_2 composer, int changed, int defaults) {
        Object view = composer.P();
        if (view == k1.j_2.a) {
            view = factory.invoke(composer.j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b));
            composer.l0(view);
        }
        if (update != null) {
            update.invoke(view);
        }
        composer.f0();
        composer.k(androidx.compose.ui.node.LayoutNode::new);
        k1.p_2.D(z2.g_2.d, a2.c.a(modifier instanceof androidx.compose.ui.Modifier ? (androidx.compose.ui.Modifier) modifier : a2.n_2.a,
                new androidx.compose.ui.node.ModifierNodeElement("androidView", view)), composer);
        composer.p(true);
    }
}
