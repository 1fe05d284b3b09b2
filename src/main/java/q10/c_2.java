package q10;

/** What a ticket row shows: the ticket's title and its current status. */
public final class c_2 {
    public final String title;
    public final String status;

    public c_2(String title, String status) {
        this.title = title;
        this.status = status;
    }
}
