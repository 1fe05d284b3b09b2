// Stand-in for Compose foundation's FocusInteraction.Focus (obfuscated name h0.d_2, AAR-only): focus gained.
package h0;

public class d_2 implements h_2 {
}
