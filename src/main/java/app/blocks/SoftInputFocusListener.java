/*
 * On focus gain, sets soft-input mode 5 on the dialog's window; it does nothing on focus loss or
 * when the dialog has no window.
 */
package app.blocks;

import android.view.View;

import p.InputDialog;

public final class SoftInputFocusListener implements View.OnFocusChangeListener {
    public final InputDialog dialog;

    public SoftInputFocusListener(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && this.dialog.getWindow() != null) {
            this.dialog.getWindow().setSoftInputMode(5);
        }
    }
}
