// Stand-in for Compose foundation's vertical Arrangement (obfuscated name j0.d_2, AAR-only).
package j0;

public interface d_2 {
}
