// Stand-in for Compose runtime's group helpers (obfuscated name u2.l_2, AAR-only): i ends the current group (node or
// not), starts the one with the key and gives the value remembered in its slot.
package u2;

public final class l_2 {
    private l_2() {
    }

    public static Object i(int key, k1.g0_2 composer, boolean node) {
        composer.p(node);
        composer.b0(key);
        return composer.P();
    }
}
