// Stand-in for Compose foundation's Interaction (obfuscated name h0.h_2, AAR-only): something a user does to a
// component (hover, focus, press).
package h0;

public interface h_2 {
}
