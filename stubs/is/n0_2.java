// Stand-in for the purchases SDK's paywall result (obfuscated name is.n0_2, AAR-only): a names the outcome.
package is;

public class n0_2 {
    public final String a;

    public n0_2(String outcome) {
        this.a = outcome;
    }
}
