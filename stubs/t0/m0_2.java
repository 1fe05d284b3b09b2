// Stand-in for Compose foundation's KeyboardActionScope (obfuscated name t0.m0_2, AAR-only).
package t0;

public interface m0_2 {
}
