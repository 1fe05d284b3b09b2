// Stand-in for the analytics SDK's event store (obfuscated name r7.f_2, AAR-only): Y the clock offset its events are
// stamped with; B(true) marks the offset as changed.
package r7;

public class f_2 {
    public long Y;
    public boolean offsetChanged;

    public void B(boolean changed) {
        offsetChanged = changed;
    }
}
