// Stand-in for Compose runtime's no-matching-branch helper (obfuscated name h7.d_2, AAR-only): h closes the branch's
// group and gives the error to throw. Read as the paywall UI library's result check, q gathers the errors of the failed
// results (ju.y_2, each holding a list or one error), null when none failed.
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

    public static ju.d_2 q(ju.a0_2[] results) {
        java.util.List<Object> errors = new java.util.ArrayList<>();
        for (ju.a0_2 result : results) {
            if (result instanceof ju.y_2) {
                Object found = result.getA();
                if (found instanceof java.util.Collection) {
                    errors.addAll((java.util.Collection<?>) found);
                } else {
                    errors.add(found);
                }
            }
        }
        return errors.isEmpty() ? null : new ju.d_2(errors.get(0), errors.subList(1, errors.size()));
    }

    /** Ends the group before (its node when asked), starts the next one and tells whether value is another instance. */
    public static boolean x(k1.g0_2 composer, boolean node, int key, Object value) {
        composer.p(node);
        composer.b0(key);
        return composer.h(value);
    }

    /** Runs a layout node's content (its changed flags are the int) and ends the node when asked. */
    public static void v(int changed, k1.g0_2 composer, Object content, boolean endNode) {
        if (content != null) {
            ((kotlin.jvm.functions.Function2) content).invoke(composer, changed);
        }
        composer.p(endNode);
    }
}
