// Stand-in for Compose UI's FocusManager (obfuscated name f2.p_2, AAR-only): h moves or clears focus (a direction code
// and whether to force it).
package f2;

public interface p_2 {
    void h(int direction, boolean force);
}
