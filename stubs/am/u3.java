// Stand-in for the measurement SDK's engagement timer (obfuscated name am.u3, AAR-only): c cancels it.
package am;

public class u3 {
    public boolean cancelled;

    public void c() {
        cancelled = true;
    }
}
