/*
 * Zero-argument callback that passes its stored attachment item to a one-argument callback and
 * returns Unit. The kind field selects between two switch branches whose bodies are identical, so
 * every kind value gives the same call.
 */
package app.intercom.report;

import app.chat.state.AttachmentUiModel;

public final class InvokeWithItemLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final AttachmentUiModel item;

    public InvokeWithItemLambda(kotlin.jvm.functions.Function1 callback, AttachmentUiModel item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.callback.invoke(this.item);
                break;
            }
            default: {
                this.callback.invoke(this.item);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
