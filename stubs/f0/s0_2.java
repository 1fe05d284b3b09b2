// Stand-in for Compose foundation's lazy-list arrangement parameter (obfuscated name f0.s0_2, AAR-only): passed through.
package f0;

public class s0_2 {
}
