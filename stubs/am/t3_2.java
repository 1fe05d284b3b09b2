// Stand-in for the measurement SDK's background event (obfuscated name am.t3_2, AAR-only): a when the app went to the background, b the elapsed time then, c\n// its holder (whose c is the session tracker).
package am;

public class t3_2 {
    public static final class Holder {
        public final Object c;

        public Holder(w3_2 session) {
            this.c = session;
        }
    }

    public final long a;
    public final long b;
    public final Holder c;

    public t3_2(long backgroundedAt, long elapsed, w3_2 session) {
        this.a = backgroundedAt;
        this.b = elapsed;
        this.c = new Holder(session);
    }
}
