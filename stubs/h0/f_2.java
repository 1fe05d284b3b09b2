// Stand-in for Compose foundation's HoverInteraction.Enter (obfuscated name h0.f_2, AAR-only): hover started.
package h0;

public class f_2 implements h_2 {
}
