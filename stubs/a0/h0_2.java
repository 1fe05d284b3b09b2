// Stand-in for Compose animation's AnimatedVisibilityScope (obfuscated name a0.h0_2, AAR-only): a0.g0_2.Scope is one.
package a0;

public interface h0_2 {
}
