// Stand-in for Compose UI's input session type (obfuscated name z2.g2_2, AAR-only).
package z2;

public interface g2_2 {
}
