// Stand-in for the analytics SDK's shared clock state (obfuscated name j8.b_2, AAR-only): under lock b, c says whether
// the clock offset d is known.
package j8;

public final class b_2 {
    public static final Object b = new Object();
    public static boolean c;
    public static long d;

    private b_2() {
    }
}
