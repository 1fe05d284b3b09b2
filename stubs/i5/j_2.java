// Stand-in for AndroidX Credentials' "no credential" failure (obfuscated name i5.j_2, AAR-only).
package i5;

public final class j_2 extends Exception {
    public j_2(String message) {
        super(message);
    }
}
