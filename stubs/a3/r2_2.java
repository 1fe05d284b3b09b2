// Stand-in for Compose UI's platform text input session owner (obfuscated name a3.r2_2, AAR-only): what an input
// session block runs against.
package a3;

public interface r2_2 {
}
