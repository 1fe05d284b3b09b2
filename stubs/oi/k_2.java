// Stand-in for the media library's assertions (obfuscated name oi.k_2, AAR-only): h fails on a false argument check.
package oi;

public final class k_2 {
    private k_2() {
    }

    public static void h(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
