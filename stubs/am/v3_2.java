// Stand-in for the measurement SDK's engagement tracker (obfuscated name am.v3_2, AAR-only): e records engagement up to a time, c its timer.
package am;

public class v3_2 {
    public final Object c = new u3();
    public long lastTime;

    public void e(long time, boolean report, boolean force) {
        lastTime = time;
    }
}
