package state;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/**
 * A value that changes on one thread and is announced on another: value is the latest one set,
 * handler (a playback.HandlerWrapper) the thread its listeners hear of changes on.
 */
public final class StateHolder {
    public volatile Object value;
    public Object handler;
    public final List<Function1<Object, ?>> listeners = new CopyOnWriteArrayList<>();

    public StateHolder() {
    }
}
