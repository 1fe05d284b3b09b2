// Stand-in for a UI library's form item kind (obfuscated name e10.h_2, AAR-only): a the kind that gets submitted.
package e10;

public final class h_2 {
    public static final h_2 a = new h_2();

    private h_2() {
    }
}
