// Stand-in for Compose animation's remembered decay animation spec (obfuscated name a0.x1_2, AAR-only): a(composer)
// gives the one this slot keeps; no animation runs here.
package a0;

public final class x1_2 {
    public static x1_2 a(k1.g0_2 composer) {
        Object spec = composer.P();
        if (spec == k1.j_2.a) {
            spec = new x1_2();
            composer.l0(spec);
        }
        return (x1_2) spec;
    }
}
