// Stand-in for Compose foundation's Orientation (obfuscated name f0.p1_2, AAR-only).
package f0;

public enum p1_2 {
    Vertical,
    Horizontal
}
