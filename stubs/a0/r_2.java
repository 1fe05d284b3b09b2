// Stand-in for Compose animation's AnimatedContentScope (obfuscated name a0.r_2, AAR-only).
package a0;

public interface r_2 {
}
