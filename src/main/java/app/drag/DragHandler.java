package app.drag;

import kotlin.jvm.functions.Function1;

/**
 * Drag state that hands each drag delta to onDelta.
 */
public final class DragHandler {
    public final Function1 onDelta;

    public DragHandler(Function1 onDelta) {
        this.onDelta = onDelta;
    }
}
