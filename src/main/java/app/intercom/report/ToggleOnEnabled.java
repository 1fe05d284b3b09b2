/*
 * Each call reads focusState.b() and stores activeValue when it is true or inactiveValue when it
 * is false, wrapped in h2.v, into valueState, replacing the value stored before.
 */
package app.intercom.report;

import k1.MutableState;

public final class ToggleOnEnabled implements kotlin.jvm.functions.Function1 {
    public final long activeValue;
    public final long inactiveValue;
    public final MutableState valueState;

    public ToggleOnEnabled(long activeValue, long inactiveValue, MutableState valueState) {
        this.activeValue = activeValue;
        this.inactiveValue = inactiveValue;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object p1) {
        f2.z_2 focusState = (f2.z_2) p1;
        focusState.getClass();
        long v = focusState.b() ? activeValue : inactiveValue;
        h2.v c = new h2.v(v);
        this.valueState.setValue(c);
        return kotlin.Unit.INSTANCE;
    }
}
