// Stand-in for Play Billing's subscription update parameters (obfuscated name ae.h_2, AAR-only): c the old purchase
// token, a the replacement mode.
package ae;

public final class h_2 {
    public String c;
    public int a;
}
