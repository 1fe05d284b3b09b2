/*
 * A no-argument callback that hands its stored conversation to the DispatchLambda when invoked and
 * returns Unit.INSTANCE. Both kind branches make the same call.
 */
package app.conversation.ui;

import app.config.DispatchLambda;
import io.intercom.android.sdk.models.Conversation;
import kotlin.Unit;

public final class ConversationClickAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final DispatchLambda handler;
    public final Conversation conversation;

    /**
     * The argument order differs from the field order: kind is passed last here but assigned
     * first.
     */
    public ConversationClickAction(DispatchLambda handler, Conversation conversation, int kind) {
        this.kind = kind;
        this.handler=handler;
        this.conversation=conversation;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                handler.invoke(conversation);
                return Unit.INSTANCE;
            default:
                handler.invoke(conversation);
                return Unit.INSTANCE;
        }
    }
}
