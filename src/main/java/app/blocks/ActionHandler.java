/*
 * Callback contract that handles a clicked action string and reports an enabled flag.
 */
package app.blocks;

import android.view.View;

public interface ActionHandler {
    void onActionClick(View view, String action);

    boolean isEnabled();
}
