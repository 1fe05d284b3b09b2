/*
 * Dialog button listener that cancels the dialog whichever button was pressed, ignoring which.
 */
package app.blocks;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
