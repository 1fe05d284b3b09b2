// Stand-in for helpers under one short name (u2.l_2): q starts a text with first, the number and second; n ends a
// text with the number and a closing character; i is
// Compose runtime's group helper (AAR-only): it ends the current group (node or not), starts the one with the key and
// gives the value remembered in its slot.
package u2;

public final class l_2 {
    private l_2() {
    }

    public static StringBuilder q(String first, String second, long value) {
        return new StringBuilder(first).append(value).append(second);
    }

    public static Object i(int key, k1.g0_2 composer, boolean node) {
        composer.p(node);
        composer.b0(key);
        return composer.P();
    }

    public static String n(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }
}
