// Stand-in for Compose runtime's composable-lambda factories (obfuscated name u1.d_2, AAR-only).
package u1;

public final class d_2 {
    private d_2() {
    }

    /** The composable lambda remembered in the composer's slot, holding the latest block. */
    public static c_2 d(int key, Object block, k1.g0_2 composer) {
        Object remembered = composer.P();
        c_2 lambda;
        if (remembered == k1.j_2.a) {
            lambda = new c_2(block, true, key);
            composer.l0(lambda);
        } else {
            lambda = (c_2) remembered;
            lambda.e(block);
        }
        return lambda;
    }
}
