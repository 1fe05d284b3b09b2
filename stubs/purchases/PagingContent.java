// Stand-in for Compose animation's AnimatedVisibility under the name purchases.PagingContent (AAR-only): nothing
// animates; visible content runs at once.
package purchases;

public final class PagingContent {
    private PagingContent() {
    }

    public static void renderPaging(boolean visible, androidx.compose.ui.Modifier modifier, PagingFlow enter, PagingStore exit,
            String label, u1.c_2 content, k1.Composer composer, int changed, int defaults) {
        if (visible) {
            content.invoke(androidx.compose.animation.AnimatedVisibilityScopeInstance.INSTANCE, composer, 6);
        }
    }
}
