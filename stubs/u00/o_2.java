// Stand-in for the messenger's state observer (obfuscated name u00.o_2, AAR-only): invoke hands it the new value.
package u00;

import kotlin.jvm.functions.Function1;

public class o_2 implements Function1<Object, Object> {
    public Object last;

    @Override
    public Object invoke(Object value) {
        last = value;
        return kotlin.Unit.INSTANCE;
    }
}
