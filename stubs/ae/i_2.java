// Stand-in for Play Billing's subscription update parameters builder (obfuscated name ae.i_2, AAR-only): a the old
// purchase token, b the replacement mode.
package ae;

public final class i_2 {
    public String a;
    public int b;
}
