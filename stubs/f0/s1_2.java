// Stand-in for Compose foundation's PressGestureScope (obfuscated name f0.s1_2, AAR-only).
package f0;

public interface s1_2 {
}
