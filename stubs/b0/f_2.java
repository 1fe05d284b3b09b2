// Stand-in for Compose animation's factories (obfuscated name b0.f_2, AAR-only): a makes a float Animatable.
package b0;

public final class f_2 {
    private f_2() {
    }

    public static e_2 a(float initial) {
        return new e_2(Float.valueOf(initial));
    }
}
