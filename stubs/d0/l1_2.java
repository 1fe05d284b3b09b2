// Stand-in for Compose foundation's remembered overscroll effect (obfuscated name d0.l1_2, AAR-only): a(composer) gives
// the d0.j_2 this slot keeps.
package d0;

public final class l1_2 {
    private l1_2() {
    }

    public static j_2 a(k1.g0_2 composer) {
        Object effect = composer.P();
        if (effect == k1.j_2.a) {
            effect = new j_2();
            composer.l0(effect);
        }
        return (j_2) effect;
    }
}
