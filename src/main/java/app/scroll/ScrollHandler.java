package app.scroll;

import kotlin.jvm.functions.Function1;

/**
 * Scroll state that hands each scroll delta to onDelta, which returns the part it consumed.
 */
public final class ScrollHandler {
    public final Function1 onDelta;

    public ScrollHandler(Function1 onDelta) {
        this.onDelta = onDelta;
    }
}
