// Stand-in for a library's deferred-value holder (obfuscated name ka.a_2, AAR-only): a the deferred value, whose e
// awaits it with the continuation passed by hand.
package ka;

public class a_2 {
    public final Deferred a = new Deferred();

    /** A value set once; e gives it (null until it is set: nothing waits in the stand-in). */
    public static class Deferred {
        public Object value;

        public Object e(Object continuation) {
            return value;
        }
    }
}
