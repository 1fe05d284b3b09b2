package app.intercom.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Runs the messenger home again with the same arguments when its scope is invalidated. */
public final class e_2 implements Function2<Object, Object, Object> {
    private final app.offer.HomeViewModel viewModel;
    private final Function0 onMessagesClick;
    private final Function0 onHelpClick;
    private final Function0 onTicketsClick;
    private final Function1 onMessagesClickHandler;
    private final Function0 onSpaceItemClick;
    private final Function0 onConversationClick;
    private final Function1 onNewConversationClick;
    private final Function0 onHelpCenterClick;
    private final Function1 onExternalLinkClick;
    private final Function0 onMessengerAppClick;
    private final Function1 onTicketLinkClick;
    private final int changed;

    public e_2(app.offer.HomeViewModel viewModel, Function0 onMessagesClick, Function0 onHelpClick,
            Function0 onTicketsClick, Function1 onMessagesClickHandler, Function0 onSpaceItemClick,
            Function0 onConversationClick, Function1 onNewConversationClick, Function0 onHelpCenterClick,
            Function1 onExternalLinkClick, Function0 onMessengerAppClick, Function1 onTicketLinkClick, int changed) {
        this.viewModel = viewModel;
        this.onMessagesClick = onMessagesClick;
        this.onHelpClick = onHelpClick;
        this.onTicketsClick = onTicketsClick;
        this.onMessagesClickHandler = onMessagesClickHandler;
        this.onSpaceItemClick = onSpaceItemClick;
        this.onConversationClick = onConversationClick;
        this.onNewConversationClick = onNewConversationClick;
        this.onHelpCenterClick = onHelpCenterClick;
        this.onExternalLinkClick = onExternalLinkClick;
        this.onMessengerAppClick = onMessengerAppClick;
        this.onTicketLinkClick = onTicketLinkClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MessengerContentKt.MessengerContent(viewModel, onMessagesClick, onHelpClick, onTicketsClick,
                onMessagesClickHandler, onSpaceItemClick, onConversationClick, onNewConversationClick, onHelpCenterClick,
                onExternalLinkClick, onMessengerAppClick, onTicketLinkClick, (k1.g0_2) composer, k1.p_2.F(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
