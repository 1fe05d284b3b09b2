// Stand-in for AndroidX Fragment's FragmentManager (obfuscated name h6.t0_2, AAR-only): A runs the pending
// transactions (true: wait for postponed ones).
package h6;

public class t0_2 {
    public int executions;

    public boolean A(boolean force) {
        executions++;
        return false;
    }
}
