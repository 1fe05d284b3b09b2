// Stand-in for the messenger's realtime conversation listener (obfuscated name lz.j_2, AAR-only).
package lz;

public interface j_2 {
}
