// Stand-in for Compose runtime's no-matching-branch helper (obfuscated name h7.d_2, AAR-only): h closes the branch's
// group and gives the error to throw.
package h7;

import kotlin.NoWhenBranchMatchedException;

public final class d_2 {
    private d_2() {
    }

    public static NoWhenBranchMatchedException h(int key, k1.g0_2 composer, boolean node) {
        composer.b0(key);
        composer.p(node);
        return new NoWhenBranchMatchedException();
    }

    /** Runs a layout node's content (its changed flags are the int) and ends the node when asked. */
    public static void v(int changed, k1.g0_2 composer, Object content, boolean endNode) {
        if (content != null) {
            ((kotlin.jvm.functions.Function2) content).invoke(composer, changed);
        }
        composer.p(endNode);
    }
}
