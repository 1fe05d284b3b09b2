// Stand-in for AndroidX Core's WindowInsetsControllerCompat implementation base (AAR-only): sets whether the status
// bar draws dark icons for a light background; one subclass per API level range.
package insets;

import android.view.Window;
import app.purchases.WidgetSelector;

public abstract class InsetsControllerImpl {
    protected final Window window;
    protected final WidgetSelector keyboard;

    protected InsetsControllerImpl(Window window, WidgetSelector keyboard) {
        this.window = window;
        this.keyboard = keyboard;
    }

    public abstract void setAppearanceLight(boolean light);
}
