package app.avatar2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** PerfEventSink's default channel source: runs each delivery on the calling thread. */
public final class PerfSinkDefaults implements Function1<Function0<?>, Unit> {
    public static final PerfSinkDefaults INSTANCE = new PerfSinkDefaults();

    @Override
    public Unit invoke(Function0<?> delivery) {
        delivery.invoke();
        return Unit.INSTANCE;
    }
}
