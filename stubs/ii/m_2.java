// Stand-in for the app-events SDK's anonymous device id holder (obfuscated name ii.m_2, AAR-only): f is the id once
// known, a() reads it, c() is the lock its writers hold, c its log tag.
package ii;

public final class m_2 {
    private static final Object LOCK = new Object();
    public static volatile String f;
    /** The holder's log tag. */
    public static final String c = "ii.m_2";

    private m_2() {
    }

    public static String a() {
        return f;
    }

    public static Object c() {
        return LOCK;
    }
}
