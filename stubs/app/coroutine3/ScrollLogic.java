// Stand-in for Compose foundation's scrolling logic under the name app.coroutine3.ScrollLogic (AAR-only): along one axis,
// optionally reversed, it hands a scroll delta to the scrollable's consumer and reports what was consumed. Offsets are
// two floats packed in a long (x in the high half, y in the low half).
package app.coroutine3;

import kotlin.jvm.functions.Function1;

public final class ScrollLogic {
    public final boolean vertical;
    public final boolean reverseDirection;
    /** Takes a delta in pixels and gives back the part it consumed. */
    public final Function1<Float, Float> consumer;
    /** The scope nested scrolling dispatches in: this logic itself here. */
    public final Object nestedScrollScope = this;

    public ScrollLogic(boolean vertical, boolean reverseDirection, Function1<Float, Float> consumer) {
        this.vertical = vertical;
        this.reverseDirection = reverseDirection;
        this.consumer = consumer;
    }

    public float reverseIfNeeded(float value) {
        return reverseDirection ? -value : value;
    }

    public long toOffset(float value) {
        return vertical ? pack(0f, value) : pack(value, 0f);
    }

    public float toFloat(long offset) {
        return Float.intBitsToFloat((int) (vertical ? offset : offset >>> 32));
    }

    /** Dispatches the offset's delta to the consumer; the consumed part comes back as an offset. */
    public long dispatchScroll(Object scope, long offset, int source) {
        Float consumed = consumer.invoke(toFloat(offset));
        return toOffset(consumed == null ? 0f : consumed);
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
