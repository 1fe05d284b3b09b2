// Stand-in for the messaging SDK's shared defaults (obfuscated name xy.a_2, AAR-only): a the empty value a callback
// holds until it is given one.
package xy;

public final class a_2 {
    public static final Object a = new Object();

    private a_2() {
    }
}
