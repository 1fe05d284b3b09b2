// Stand-in for a kotlinx.coroutines flow constant under its obfuscated name (v50.g0_2): a, a marker object that the
// help-centre state machine reads before it maps the latest values.
package v50;

public final class g0_2 {
    public static final Object a = new Object();

    private g0_2() {
    }
}
