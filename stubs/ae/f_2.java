// Stand-in for Play Billing's billing flow parameters builder (obfuscated name ae.f_2, AAR-only): d the subscription
// update parameters, null when nothing is replaced.
package ae;

public final class f_2 {
    public h_2 d;
}
