// Stand-in for Compose animation's SeekableTransitionState (obfuscated name app.dispatch2.e1_2, AAR-only): b the
// target state, c the current state and d as seen under the lock k, f the total duration in nanoseconds, i the
// fraction played (k1.d1_2), m the duration asked for (Long.MIN_VALUE while it waits for a frame), p the frame
// callback, o the running seek animation. Plain: with no frames, every animation step ends at once.
package app.dispatch2;

import kotlin.Unit;

public class e1_2 {
    /** The zero velocity and the full-fraction target. */
    public static final n_2 s = new n_2(0.0f);
    public static final n_2 t = new n_2(1.0f);

    public final k1.h1_2 b;
    public final k1.h1_2 c;
    public Object d;
    public long f;
    public final k1.d1_2 i = new k1.d1_2(0.0f);
    public final kotlinx.coroutines.sync.Mutex k = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    public long m = Long.MIN_VALUE;
    public final kotlin.jvm.functions.Function1<Long, Unit> p = frameTimeNanos -> {
        m = frameTimeNanos;
        return Unit.INSTANCE;
    };
    public w0_2 o;

    public e1_2(Object initialState) {
        this.b = new k1.h1_2(initialState, null);
        this.c = new k1.h1_2(initialState, null);
        this.d = initialState;
    }

    /** B0: drops the running seek animation. */
    public static void B0(e1_2 state) {
        state.o = null;
    }

    /** C0: runs the seek animation to its end. */
    public static Object C0(e1_2 state, Object continuation) {
        if (state.o != null) {
            state.K0(1.0f);
            state.o.c = true;
            state.o = null;
        }
        return Unit.INSTANCE;
    }

    /** D0: moves the current state to the target. */
    public static Object D0(e1_2 state, Object continuation) {
        state.x0(state.b.getValue());
        return Unit.INSTANCE;
    }

    /** E0: waits for the animation that is still running (none here). */
    public static Object E0(e1_2 state, Object continuation) {
        return Unit.INSTANCE;
    }

    /** F0: waits for the next frame. */
    public Object F0(Object continuation) {
        return Unit.INSTANCE;
    }

    public void K0(float fraction) {
        i.i(fraction);
    }

    /** x0: records the current state. */
    public void x0(Object state) {
        d = state;
        c.setValue(state);
    }
}
