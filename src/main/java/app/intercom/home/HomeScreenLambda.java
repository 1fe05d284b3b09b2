/*
 * Wraps a home view model and eleven click callbacks in a two-argument function whose invoke
 * renders MessengerContent with them. The constructor stores each argument in a final field.
 * invoke casts the first argument to the composer, null-checks the second as an Integer, and then
 * forwards the fields in constructor order.
 */
package app.intercom.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.offer.HomeViewModel;

import kotlin.Unit;

import runtime.Composer;
import runtime.ComposerKt;

public final class HomeScreenLambda implements kotlin.jvm.functions.Function2 {
    public final Function0 onConversationClick;
    public final Function0 onHelpCenterClick;
    public final Function0 onHelpClick;
    public final Function1 onMessagesClickHandler;
    public final Function0 onMessagesClick;
    public final Function1 onNewConversationClick;
    public final Function0 onSpaceItemClick;
    public final Function0 onTicketsClick;
    public final Function1 onTicketLinkClick;
    public final Function1 onExternalLinkClick;
    public final Function0 onMessengerAppClick;
    public final HomeViewModel state;

    /**
     * The trailing int is accepted but not stored; invoke derives its flags from
     * updateChangedFlags(1) every time.
     */
    public HomeScreenLambda(HomeViewModel state, Function0 onMessagesClick, Function0 onHelpClick, Function0 onTicketsClick, Function1 onMessagesClickHandler, Function0 onSpaceItemClick, Function0 onConversationClick, Function1 onNewConversationClick, Function0 onHelpCenterClick, Function1 onExternalLinkClick, Function0 onMessengerAppClick, Function1 onTicketLinkClick, int changed) {
        this.state = state;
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
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        k1.g0_2 composer = (k1.g0_2) obj;
        ((Integer) obj2).getClass();
        MessengerContentKt.MessengerContent(this.state, this.onMessagesClick, this.onHelpClick, this.onTicketsClick, this.onMessagesClickHandler, this.onSpaceItemClick, this.onConversationClick, this.onNewConversationClick, this.onHelpCenterClick, this.onExternalLinkClick, this.onMessengerAppClick, this.onTicketLinkClick, composer, ComposerKt.updateChangedFlags(1));
        // Unit is returned because the call is made only for the content it emits into the
        // composition.
        return Unit.INSTANCE;
    }
}
