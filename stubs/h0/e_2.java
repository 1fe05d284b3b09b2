// Stand-in for Compose foundation's FocusInteraction.Unfocus (obfuscated name h0.e_2, AAR-only): focus lost; a the interaction it ends.
package h0;

public class e_2 implements h_2 {
    public final d_2 a;

    public e_2(d_2 start) {
        this.a = start;
    }
}
