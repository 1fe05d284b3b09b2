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

    /**
     * A ticket row: the ticket's title on the row's modifier (which holds its click) inside the padding, its status
     * under it and, when the ticket is unread, a dot in the theme's error colour.
     */
    public static void f(a2.q modifier, q10.c_2 ticket, j0.u1_2 padding, boolean unread, k1.g0_2 composer, int changed,
            int defaults) {
        g1.w9_2.d(ticket.title, j0.c_2.y(modifier, padding), 0L, 0L, o3.d0_2.i, 0L, null, 0L, 2, false, 1, 0, null, null,
                composer, 0, 0, 0);
        g1.w9_2.d(ticket.status, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0, 0, 0);
        if (unread) {
            j0.p_2.a(d0.o_2.h(j0.f2_2.l(a2.n_2.a, 8f), app.intercom.theme.ThemeState.colors(composer).iconColors.error,
                    s0.g_2.a), composer, 0);
        }
    }
}
