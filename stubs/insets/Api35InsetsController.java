// Stand-in for AndroidX Core's WindowInsetsControllerCompat implementation from API 35 (AAR-only): as from API 30.
package insets;

import android.view.Window;
import app.purchases.WidgetSelector;

public class Api35InsetsController extends Api30InsetsController {
    public Api35InsetsController(Window window, WidgetSelector keyboard) {
        super(window, keyboard);
    }
}
