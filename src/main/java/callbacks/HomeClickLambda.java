package callbacks;

import io.intercom.android.sdk.m5.home.data.SpaceItemType;

/**
 * The home screen's clicks, by kind. Kind 5: a space of the spaces card (its type) opens its screen (messages, help or
 * tickets).
 */
public final class HomeClickLambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function0 onMessages;
    public final kotlin.jvm.functions.Function0 onHelp;
    public final kotlin.jvm.functions.Function0 onTickets;
    public final int kind;

    public HomeClickLambda(kotlin.jvm.functions.Function0 onMessages, kotlin.jvm.functions.Function0 onHelp, kotlin.jvm.functions.Function0 onTickets, int kind) {
        this.onMessages = onMessages;
        this.onHelp = onHelp;
        this.onTickets = onTickets;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch ((SpaceItemType) item) {
            case MESSAGES:
                onMessages.invoke();
                break;
            case HELP:
                onHelp.invoke();
                break;
            default:
                onTickets.invoke();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
