// Stand-in for the messaging SDK's shared defaults and loggers (obfuscated name xy.a_2, AAR-only): a the empty value a
// callback holds until it is given one; c the logger for the realtime connection.
package xy;

public final class a_2 {
    public static final Object a = new Object();
    public static final vp.a_2 c = new vp.a_2("MessengerRealtime");

    private a_2() {
    }
}
