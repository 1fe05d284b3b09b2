// Stand-in for AndroidX Credentials' framework class parsing failure (obfuscated name l5.a_2, AAR-only).
package l5;

public final class a_2 extends Exception {
    public a_2() {
        super();
    }
}
