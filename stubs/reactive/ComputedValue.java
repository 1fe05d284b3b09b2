// Stand-in for Compose runtime's derived state under the name reactive.ComputedValue (AAR-only): the value is worked
// out from its calculation on each read (there are no snapshots to cache it against).
package reactive;

import kotlin.jvm.functions.Function0;

public class ComputedValue implements k1.j2_2<Object> {
    private final Function0<?> calculation;

    public ComputedValue(Function0<?> calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }
}
