// Stand-in for Compose foundation's PressInteraction.Press (obfuscated name h0.k_2, AAR-only): press started.
package h0;

public class k_2 implements h_2 {
}
