// Stand-in for Compose foundation's scroll extensions (obfuscated name f0.d3_2, AAR-only): k animates a scroll state by
// a delta in pixels; nothing animates, so it moves there at once and ends.
package f0;

import kotlin.coroutines.Continuation;

public final class d3_2 {
    private d3_2() {
    }

    public static Object k(d0.v1_2 state, int delta, Continuation<?> continuation) {
        state.i(state.h() + delta);
        return kotlin.Unit.INSTANCE;
    }
}
