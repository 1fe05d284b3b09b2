/*
 * Runs one of two callbacks chosen by a flag fixed at construction: the ticket callback receiving
 * the block's ticket type, or the dismiss callback. A null chosen callback makes the call a no-op,
 * and Unit is returned in every path.
 */
package app.intercom.ui;

import functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.blocks.lib.models.TicketType;

/**
 * Passes the block's ticket type to the ticket callback, or runs the fallback action.
 */
public final class TicketTypeCallback implements Function0 {
    public final boolean useTicketCallback;
    public final Function1 onTicketType;
    public final Block block;
    public final Function0 onDismiss;

    public TicketTypeCallback(boolean useTicketCallback, Function1 onTicketType, Block block, Function0 onDismiss) {
        this.useTicketCallback = useTicketCallback;
        this.onTicketType = onTicketType;
        this.block = block;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        // With the flag set, a null ticket callback does nothing; it never falls back to
        // onDismiss.
        if (useTicketCallback) {
            if (onTicketType != null) {
                TicketType ty = block.getTicketType();
                // Throws NullPointerException before the callback runs if the block has no ticket
                // type.
                ty.getClass();
                onTicketType.invoke(ty);
                return Unit.INSTANCE;
            }
        } else {
            Function0 callback = onDismiss;
            if (callback != null) {
                callback.invoke();
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
