// Stand-in for Compose runtime's derived state (obfuscated name k1.w_2, AAR-only): its value is worked out from the
// calculation each time it is read (no snapshot tracking here).
package k1;

import kotlin.jvm.functions.Function0;

public class w_2<T> implements j2_2<T> {
    private final Function0<T> calculation;

    public w_2(Function0<T> calculation) {
        this.calculation = calculation;
    }

    @Override
    public T getValue() {
        return calculation.invoke();
    }
}
