/*
 * Turns a one-argument callback into a no-argument function tied to one AttachmentItem. invoke
 * passes the stored item to the callback and returns Unit, so the pair can be passed around and
 * fired later.
 */
package app.survey.fileupload;

import app.attachments.AttachmentItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class InvokeAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final AttachmentItem item;

    /**
     * The kind comes last in the argument order, and all fields are final, so an instance always
     * targets the same callback and item.
     */
    public InvokeAction(Function1 callback, AttachmentItem item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.callback;
        AttachmentItem attachmentItem = this.item;
        switch (this.kind) {
            case 0:
                function1.invoke(attachmentItem);
                break;
            default:
                function1.invoke(attachmentItem);
                break;
        }
        return Unit.INSTANCE;
    }
}
