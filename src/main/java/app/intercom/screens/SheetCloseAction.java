/*
 * Closes whatever is on top when invoked. If the SheetController has a current sheet it is
 * dismissed. Otherwise the ActivityHost is finished, or, for kind 0, the back press is handed to
 * the host's back dispatcher.
 */
package app.intercom.screens;

import app.ui.ActivityHost;
import kotlin.jvm.functions.Function0;
import app.navigation.SheetController;
import kotlin.Unit;

public final class SheetCloseAction implements Function0
{
    // selects how the host is closed when no sheet is open
    public final int kind;
    public final SheetController sheetController;
    public final ActivityHost activityHost;

    public SheetCloseAction(final int kind, final ActivityHost activityHost, final SheetController sheetController) {
        this.kind = kind;
        this.sheetController = sheetController;
        this.activityHost = activityHost;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        // Kinds 1, 2 and every value other than 0 behave identically. In each kind a shown sheet
        // is dismissed first, so one call never both dismisses a sheet and closes the host.
        switch (kind) {
            default: {
                if (this.sheetController.current() == null) {
                    this.activityHost.finish();
                    return instance;
                }
                this.sheetController.dismiss();
                return instance;
            }
            case 2: {
                if (this.sheetController.current() == null) {
                    this.activityHost.finish();
                    return instance;
                }
                this.sheetController.dismiss();
                return instance;
            }
            case 1: {
                if (this.sheetController.current() == null) {
                    this.activityHost.finish();
                    return instance;
                }
                this.sheetController.dismiss();
                return instance;
            }
            case 0: {
                if (this.sheetController.current() == null) {
                    this.activityHost.backDispatcher().handleBack();
                    return instance;
                }
                this.sheetController.dismiss();
                return instance;
            }
        }
    }
}
