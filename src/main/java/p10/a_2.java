package p10;

/** Ticket row states (a: what a ticket row shows of a ticket). */
public final class a_2 {
    private a_2() {
    }

    public static q10.c_2 a(io.intercom.android.sdk.models.Ticket ticket) {
        return new q10.c_2(ticket.getTitle(), ticket.getCurrentStatus().getTitle());
    }
}
