// Stand-in for the measurement SDK's upload listener (obfuscated name am.c1_2, AAR-only): made for an upload controller; C0 sets it up.
package am;

public class c1_2 {
    public final l4_2 controller;
    public boolean ready;

    public c1_2(l4_2 controller) {
        this.controller = controller;
    }

    public void C0() {
        ready = true;
    }
}
