// Stand-in for Compose foundation's context menu item composable under the name app.ui3.ContextMenuItems (AAR-only
// renderer): draws nothing here.
package app.ui3;

public final class ContextMenuItems {
    private ContextMenuItems() {
    }

    public static void contextMenuItem(String label, boolean enabled, ContextMenuColors colors, Object modifier,
            kotlin.jvm.functions.Function3 leadingIcon, kotlin.jvm.functions.Function0 onClick, runtime.Composer composer,
            int changed) {
    }
}
