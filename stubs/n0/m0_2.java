// Stand-in for Compose foundation's lazy-layout measure policy (obfuscated name n0.m0_2, AAR-only).
package n0;

public interface m0_2 {
    /** Measures the lazy layout; the plain stand-in measures nothing. */
    default Object a(n0_2 scope, long constraints) {
        return null;
    }
}
