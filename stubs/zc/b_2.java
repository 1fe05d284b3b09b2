// Stand-in for an analytics SDK's configuration holder (obfuscated name zc.b_2, AAR-only): a its state (z whether the
// device is offline).
package zc;

public class b_2 {
    public final State a = new State();

    public static final class State {
        public volatile boolean z;
    }
}
