// Stand-in for Play Billing's result constants (obfuscated name ae.w0_2, AAR-only): k the service time-out result.
package ae;

public final class w0_2 {
    public static final l_2 k = new l_2();

    private w0_2() {
    }
}
