// Stand-in for Glance's GlanceModifier (obfuscated name j6.i_2, AAR-only): a folds the elements from the outside in,
// b tells whether any element matches, d chains another modifier after this one; foldIn is a under Kotlin's name.
package j6;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface i_2 {
    Object a(Object initial, Function2 operation);

    boolean b(Function1 predicate);

    /** Kotlin's name for a: folds the elements from the outside in. */
    default Object foldIn(Object initial, Function2 operation) {
        return a(initial, operation);
    }

    default i_2 d(i_2 other) {
        return other == g_2.a ? this : new Combined(this, other);
    }

    /** Two modifiers in a row, outer first. */
    final class Combined implements i_2 {
        final i_2 outer;
        final i_2 inner;

        Combined(i_2 outer, i_2 inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public Object a(Object initial, Function2 operation) {
            return inner.a(outer.a(initial, operation), operation);
        }

        @Override
        public boolean b(Function1 predicate) {
            return outer.b(predicate) || inner.b(predicate);
        }
    }
}
