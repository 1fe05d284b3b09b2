package xy;

/** The messenger's shared loggers: c the one for the realtime connection. */
public final class a_2 {
    public static final vp.a_2 c = new vp.a_2("MessengerRealtime");

    private a_2() {
    }
}
