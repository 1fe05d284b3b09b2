// Stand-in for Glance's GlanceModifier.Element (obfuscated name j6.h_2, AAR-only): a modifier of one element.
package j6;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface h_2 extends i_2 {
    @Override
    default Object a(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default boolean b(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }
}
