/*
 * Hides a dialog and then runs a callback: dialogVisible is set to false before onConfirm is
 * called, so the state already reads hidden while the callback runs, even if it throws. Both mode
 * values take the same path, and every call returns Unit.
 */
package app.intercom.report;

import k1.MutableState;

public final class DismissAndInvoke implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final MutableState dialogVisible;

    public DismissAndInvoke(kotlin.jvm.functions.Function0 onConfirm, MutableState dialogVisible, int mode) {
        this.mode = mode;
        this.onConfirm = onConfirm;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.dialogVisible.setValue(Boolean.FALSE);
                this.onConfirm.invoke();
                break;
                
            default:
                this.dialogVisible.setValue(Boolean.FALSE);
                this.onConfirm.invoke();
                break;
                
        }
        return kotlin.Unit.INSTANCE;
    }
}
