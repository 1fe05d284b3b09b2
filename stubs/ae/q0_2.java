// Stand-in for Play Billing's pending purchase task (obfuscated name ae.q0_2, AAR-only).
package ae;

public class q0_2 {
}
