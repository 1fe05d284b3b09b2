// Stand-in for Compose runtime helpers (obfuscated name e.j_2, AAR-only): writing a node's key hash, running a node's
// content and closing groups; l starts a message from text and two ints.
package e;

import k1.g0_2;

import kotlin.jvm.functions.Function2;

public final class j_2 {
    private j_2() {
    }

    /** Remembers the key hash and sets it on the current node. */
    public static void p(Object hash, g0_2 composer, Object value, Function2 setter) {
        composer.l0(hash);
        Object node = composer.r();
        if (node != null) {
            setter.invoke(node, value);
        }
    }

    /** Sets the key hash when the node is new or its hash changed, then applies the update. */
    public static void q(Object hash, g0_2 composer, Function2 setter, g0_2 sameComposer, Function2 update) {
        if (composer.S || !java.util.Objects.equals(composer.P(), hash)) {
            p(hash, composer, hash, setter);
        }
        k1.p_2.z(update, sameComposer);
    }

    /** Runs a node's content with the changed flags, then ends the node when asked. */
    public static void o(int changed, Function2 content, g0_2 composer, boolean endNode) {
        content.invoke(composer, changed);
        if (endNode) {
            composer.p(true);
        }
    }

    /** Ends three groups in turn; true ends a node group. */
    public static void s(g0_2 composer, boolean first, boolean second, boolean third) {
        composer.p(first);
        composer.p(second);
        composer.p(third);
    }

    /** Hash step: (hash + value's hash) * factor. */
    public static int d(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** Starts a message: first, the int, second, the other int, then third (the caller appends the rest). */
    public static StringBuilder l(String first, int value, String second, int value2, String third) {
        return new StringBuilder().append(first).append(value).append(second).append(value2).append(third);
    }
}
