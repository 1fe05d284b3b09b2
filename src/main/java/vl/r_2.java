package vl;

/**
 * Ticket list rows (f: one ticket row, marked when unread); j logs a telemetry message.
 */
public final class r_2 {
    private r_2() {
    }

    /**
     * j, read as the telemetry SDK's internal log call: logs the message (a function giving it) with the failure at the
     * level given (android.util.Log's levels), for the target named.
     */
    public static void j(Object logger, int level, ee.b_2 target, kotlin.jvm.functions.Function0<String> message,
            Throwable failure, boolean onlyOnce, int defaults) {
        android.util.Log.println(level, "Telemetry", target + ": " + message.invoke() + (failure == null ? "" : "\n"
                + android.util.Log.getStackTraceString(failure)));
    }

    /** A ticket row: a node with the row's modifier and padding showing the ticket state. */
    public static void f(a2.q modifier, q10.c_2 ticket, j0.u1_2 padding, boolean unread, k1.g0_2 composer, int changed,
            int defaults) {
        app.compose.ComposeNodes.leaf(composer, 1114, modifier, "ticketRow", new Object[] {ticket, padding, unread},
                next -> {
                    f(modifier, ticket, padding, unread, (k1.g0_2) next, changed | 1, defaults);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
