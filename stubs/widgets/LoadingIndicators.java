// Stand-in for the messenger's themed loading indicator composable (Compose, AAR-only): the plain stand-in draws
// nothing.
package widgets;

public final class LoadingIndicators {
    private LoadingIndicators() {
    }

    public static void ThemedLoadingIndicator(int changed, int defaults, Object modifier, k1.Composer composer) {
    }
}
