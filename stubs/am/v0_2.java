// Stand-in for the measurement SDK's upload validator (obfuscated name am.v0_2, AAR-only): made for an upload controller (kind 1); C0 sets it up.
package am;

public class v0_2 {
    public final l4_2 controller;
    public final int kind;
    public boolean ready;

    public v0_2(l4_2 controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    public void C0() {
        ready = true;
    }
}
