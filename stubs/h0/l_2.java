// Stand-in for Compose foundation's PressInteraction.Release (obfuscated name h0.l_2, AAR-only): press released; a the interaction it ends.
package h0;

public class l_2 implements h_2 {
    public final k_2 a;

    public l_2(k_2 start) {
        this.a = start;
    }
}
