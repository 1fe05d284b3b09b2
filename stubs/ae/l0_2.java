// Stand-in for Play Billing's connection time-out handler (obfuscated name ae.l0_2, AAR-only): d its client's state
// and log; c tells the connection listener the result.
package ae;

public class l0_2 {
    public final c_2 d;
    public l_2 reported;

    public l0_2(c_2 client) {
        this.d = client;
    }

    public void c(l_2 result) {
        reported = result;
    }
}
