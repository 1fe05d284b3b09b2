// Stand-in for AndroidX Core's WindowInsetsControllerCompat implementation for API 30 to 34 (AAR-only): the
// platform insets controller's light-status-bar appearance.
package insets;

import android.view.Window;
import android.view.WindowInsetsController;
import app.purchases.WidgetSelector;

public class Api30InsetsController extends InsetsControllerImpl {
    public Api30InsetsController(Window window, WidgetSelector keyboard) {
        super(window, keyboard);
    }

    @Override
    public void setAppearanceLight(boolean light) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            controller.setSystemBarsAppearance(light ? flag : 0, flag);
        }
    }
}
