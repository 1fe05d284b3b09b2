// Stand-in for a Compose UI draw scope type (obfuscated name j2.d_2, AAR-only); only its type is used.
package j2;

public interface d_2 {
}
