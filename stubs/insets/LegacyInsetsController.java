// Stand-in for AndroidX Core's WindowInsetsControllerCompat implementation below API 30 (AAR-only): the decor view's
// light-status-bar flag.
package insets;

import android.view.View;
import android.view.Window;
import app.purchases.WidgetSelector;

public class LegacyInsetsController extends InsetsControllerImpl {
    public LegacyInsetsController(Window window, WidgetSelector keyboard) {
        super(window, keyboard);
    }

    @Override
    public void setAppearanceLight(boolean light) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
