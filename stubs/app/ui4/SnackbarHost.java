// Stand-in for Material 3's snackbar placement under the name app.ui4.SnackbarHost (AAR-only): offsetX and offsetY where
// a layer sits at a progress (it does not move here).
package app.ui4;

public final class SnackbarHost {
    private SnackbarHost() {
    }

    public static float offsetX(app.sntp.Transform render, float progress) {
        return 0f;
    }

    public static float offsetY(app.sntp.Transform render, float progress) {
        return 0f;
    }
}
