// Stand-in for Compose animation's RepeatMode (obfuscated name b0.u0_2, AAR-only).
package b0;

public enum u0_2 {
    Restart,
    Reverse
}
