// Stand-in for the measurement SDK's upload state (obfuscated name am.p3_2, AAR-only): made for an upload controller; C0 sets it up.
package am;

public class p3_2 {
    public final l4_2 controller;
    public boolean ready;
    /** When the SDK first started (h). */
    public final y0_2 h = new y0_2();

    public p3_2(l4_2 controller) {
        this.controller = controller;
    }

    public void C0() {
        ready = true;
    }
}
