// Stand-in for Compose foundation's ScrollableState (obfuscated name f0.m2_2, AAR-only): the lazy grid states are ones.
package f0;

public interface m2_2 {
}
