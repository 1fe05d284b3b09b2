// Stand-in for Compose foundation's HoverInteraction.Exit (obfuscated name h0.g_2, AAR-only): hover ended; a the interaction it ends.
package h0;

public class g_2 implements h_2 {
    public final f_2 a;

    public g_2(f_2 start) {
        this.a = start;
    }
}
