// Stand-in for the measurement SDK's pending task (obfuscated name am.o_2, AAR-only): c cancels it.
package am;

public class o_2 {
    public boolean cancelled;

    public void c() {
        cancelled = true;
    }
}
