package az;

import home.compose.TicketLinksKt;
import io.intercom.android.sdk.m5.home.data.HomeCards;

/**
 * Runs a home card's composable again when its scope is recomposed, with the arguments it was first called with;
 * kind 21 the ticket-links card.
 */
public final class q implements kotlin.jvm.functions.Function2 {
    public final Object data;
    public final Object onClick;
    public final int flags;
    public final int kind;

    public q(Object data, Object onClick, int flags, int kind) {
        this.data = data;
        this.onClick = onClick;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TicketLinksKt.TicketLinksSection((HomeCards.HomeTicketLinksData) data, (kotlin.jvm.functions.Function1) onClick, (k1.g0_2) composer, k1.p_2.F(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
