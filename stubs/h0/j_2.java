// Stand-in for Compose foundation's PressInteraction.Cancel (obfuscated name h0.j_2, AAR-only): press cancelled; a the interaction it ends.
package h0;

public class j_2 implements h_2 {
    public final k_2 a;

    public j_2(k_2 start) {
        this.a = start;
    }
}
