/*
 * A single-method callback that is handed one view at a time.
 */
package views;

import android.view.View;

public interface ViewHandler {
    void handleView(View view);
}
