// Stand-in for a Compose foundation scope type (obfuscated name n0.g1_2, AAR-only); only its type is used.
package n0;

public interface g1_2 {
}
