package app.compose2;

import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.Ticket;

import j0.f2_2;
import j0.u1_2;

import java.util.List;

/**
 * kind picks what items holds: 0 means Conversation objects and any other value means Ticket
 * objects. The list is cast unchecked, so a mismatch fails only when the loop reads an element.
 */
public final class ConversationTicketList implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final List items;
    public final kotlin.jvm.functions.Function1 onClick;

    /**
     * Arguments come as kind, click callback, list, which differs from the field order.
     */
    public ConversationTicketList(int i, kotlin.jvm.functions.Function1 function1, List list) {
        this.kind = i;
        this.items = list;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                k1.g0_2 composer = (k1.g0_2) obj;
                // Rows are drawn unless the mask's low two bits equal 2 (bit 1 set, bit 0 clear)
                // and composer.E() returns true.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    for (Conversation conversation : (List<Conversation>) this.items) {
                        Ticket ticket = conversation.getTicket();
                        a2.n_2 companion = a2.n_2.a;
                        k1.c_2 empty = k1.j_2.a;
                        kotlin.jvm.functions.Function1 onClick = this.onClick;
                        // A conversation that carries a ticket is drawn as a ticket row, marked
                        // unread when the conversation is unread. Otherwise it uses the
                        // conversation row. The two branches pass variant 0 and 1 to
                        // ConversationCallback.
                        if (ticket != null) {
                            composer.b0(1734859093);
                            a2.q modifier = f2_2.c(companion, 1.0F);
                            composer.b0(610158718);
                            // The cached callback is rebuilt when onClick or this conversation
                            // changes, which ties each row to its own conversation.
                            boolean invalid = composer.f(onClick) | composer.h(conversation);
                            Object cached = composer.P();
                            if (invalid || cached == empty) {
                                cached = new ConversationCallback(onClick, conversation, 0);
                                composer.l0(cached);
                            }
                            kotlin.jvm.functions.Function0 onItemClick = (kotlin.jvm.functions.Function0) cached;

                            composer.p(false);
                            a2.q clickable = androidx.compose.foundation.b_2.d(modifier, false, null, onItemClick, 15);
                            q10.c_2 ticketState = p10.a_2.a(conversation.getTicket());
                            // Both branches, and the Ticket list, use 20 horizontal and 8 vertical
                            // padding, so the rows line up.
                            float horizontal = 20;
                            float vertical = 8;
                            u1_2 padding = new u1_2(horizontal, vertical, horizontal, vertical);
                            vl.r_2.f(clickable, ticketState, padding, !conversation.getRead(), composer, 0, 0);
                            composer.p(false);
                        } else {
                            composer.b0(1735357821);
                            a2.q modifier = f2_2.c(companion, 1.0F);
                            float vertical = 8;
                            float horizontal = 20;
                            u1_2 padding = new u1_2(horizontal, vertical, horizontal, vertical);
                            composer.b0(610175838);
                            boolean invalid = composer.f(onClick) | composer.h(conversation);
                            Object cached = composer.P();
                            if (invalid || cached == empty) {
                                cached = new ConversationCallback(onClick, conversation, 1);
                                composer.l0(cached);
                            }
                            kotlin.jvm.functions.Function0 onItemClick = (kotlin.jvm.functions.Function0) cached;

                            composer.p(false);
                            AttributesSerializer.a(conversation, modifier, null, padding, false, onItemClick, composer, 48, 20);
                            composer.p(false);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                k1.g0_2 composer = (k1.g0_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // Each ticket row keeps its own cached callback, rebuilt when onClick or that
                    // ticket changes.
                    for (Ticket ticket : (List<Ticket>) this.items) {
                        a2.q modifier = f2_2.c(a2.n_2.a, 1.0F);
                        composer.b0(1295134481);
                        kotlin.jvm.functions.Function1 onClick = this.onClick;
                        boolean invalid = composer.f(onClick) | composer.h(ticket);
                        Object cached = composer.P();
                        if (invalid || cached == k1.j_2.a) {
                            cached = new iq.c_2(18, onClick, ticket);
                            composer.l0(cached);
                        }
                        kotlin.jvm.functions.Function0 onTicketClick = (kotlin.jvm.functions.Function0) cached;
                        boolean unread = false;
                        composer.p(false);
                        a2.q clickable = androidx.compose.foundation.b_2.d(modifier, false, null, onTicketClick, 15);
                        float vertical = 8;
                        float horizontal = 20;
                        u1_2 padding = new u1_2(horizontal, vertical, horizontal, vertical);
                        q10.c_2 ticketState = p10.a_2.a(ticket);
                        Boolean read = ticket.isRead();
                        // A ticket without a read flag is shown as read
                        if (read != null && !read) {
                            unread = true;
                        }
                        vl.r_2.f(clickable, ticketState, padding, unread, composer, 0, 0);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
