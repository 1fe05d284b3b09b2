// Stand-in for Compose foundation's KeyboardOptions (obfuscated name t0.o0_2, AAR-only): a capitalization, b the IME
// action; the last argument is the default mask of the original call.
package t0;

public final class o0_2 {
    public final int a;
    public final int b;

    public o0_2(int capitalization, int imeAction, int defaults) {
        this.a = capitalization;
        this.b = imeAction;
    }
}
