/*
 * Renders the ticket-links section by handing a TicketLinksContent lambda to gm.b_2.b. As in
 * NewConversationSection, the 4/2 and 32/16 bits are added only where the caller left them zero.
 * The body is skipped only when the masked value is 18 and composer.E() returns true.
 */
package home.compose;

import io.intercom.android.sdk.m5.home.data.HomeCards;

import k1.g0_2;
import k1.o1_2;

public abstract class TicketLinksKt {

    public static void TicketLinksSection(HomeCards.HomeTicketLinksData ticketLinksData, kotlin.jvm.functions.Function1 function1, g0_2 composer, int flags) {
        // Throws NullPointerException at once if the callback is null.
        function1.getClass();
        composer.d0(-1931742368);
        int flags2 = flags;
        if ((flags & 6) == 0) {
            flags2 |= composer.h(ticketLinksData) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags2 |= composer.h(function1) ? 32 : 16;
        }
        if ((flags2 & 19) != 18 || !composer.E()) {
            int baseFlags = 384;
            int defaultFlags = 3;
            gm.b_2.b(null, null, u1.d_2.d(1008312684, new TicketLinksContent(ticketLinksData, function1), composer), composer, baseFlags, defaultFlags);
        } else {
            composer.V();
        }
        o1_2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // Captures the original flags, not flags2, along with both arguments.
            scopeUpdate.d = new az.q(ticketLinksData, function1, flags, 21);
        }
    }
}
