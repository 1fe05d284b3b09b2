// Stand-in for Compose UI's layout modifiers under the name app.compose4.LayoutModifiers (AAR-only): withLayoutCallback
// adds an element carrying the callback a placed layout would call with its coordinates (app.compose4.LayoutInfo).
package app.compose4;

import androidx.compose.ui.node.ModifierNodeElement;

import kotlin.jvm.functions.Function1;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    /** As withLayoutCallback: the callback gets the layout's coordinates once placed. */
    public static a2.q onPositioned(app.layout.Modifier2 modifier, Function1<Object, Object> callback) {
        return withLayoutCallback(modifier, callback);
    }

    public static a2.q withLayoutCallback(androidx.compose.ui.Modifier modifier, Function1<Object, Object> callback) {
        return a2.c.a(modifier, new ModifierNodeElement("onGloballyPositioned", callback));
    }
}
