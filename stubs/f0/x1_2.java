// Stand-in for Compose foundation's ScrollScope (obfuscated name f0.x1_2, AAR-only).
package f0;

public interface x1_2 {
}
