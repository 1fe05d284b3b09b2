// Stand-in for Compose foundation's lazy grid layout info (obfuscated name m0.n_2, AAR-only).
package m0;

public interface n_2 {
}
