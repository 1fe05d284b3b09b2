// Stand-in for Compose animation's AnimatedContentTransitionScope (obfuscated name a0.x_2, AAR-only).
package a0;

public interface x_2 {
}
