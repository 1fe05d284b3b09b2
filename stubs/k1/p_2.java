// Stand-in for Compose runtime's top-level functions (obfuscated name k1.p_2, AAR-only): changed-flag update,
// node property updates, state factories and remembered effects, plain enough for composable code to run through.
package k1;

import androidx.compose.runtime.SnapshotMutationPolicy;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class p_2 {
    private p_2() {
    }

    /** The changed flags a composable hands on when it runs itself again: the same flags here. */
    public static int F(int flags) {
        return flags;
    }

    /** Runs content with the values provided to it (a composition local provider). */
    public static void b(androidx.compose.runtime.ProvidedValue[] values, Object content, g0_2 composer, int changed) {
        composer.n(values);
        ((Function2) content).invoke(composer, (changed >> 3) & 14);
        composer.m();
    }

    /** Runs content with one value provided to it. */
    public static void a(androidx.compose.runtime.ProvidedValue value, Object content, g0_2 composer, int changed) {
        b(new androidx.compose.runtime.ProvidedValue[] {value}, content, composer, changed);
    }

    /** Sets a property of the current node, when the composer first inserts it or the value differs. */
    public static void D(Function2 setter, Object value, g0_2 composer) {
        if (composer.S || !Objects.equals(composer.P(), value)) {
            composer.l0(value);
            Object node = composer.r();
            if (node != null) {
                setter.invoke(node, value);
            }
        }
    }

    /** Applies an update to the current node with no value. */
    public static void z(Object update, g0_2 composer) {
        Object node = composer.r();
        if (node == null) {
            return;
        }
        if (update instanceof Function2) {
            ((Function2) update).invoke(node, kotlin.Unit.INSTANCE);
        } else if (update instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1) update).invoke(node);
        }
    }

    /** Starts a launched effect: the suspend block runs up to its first suspension once the composition has run. */
    public static void f(Object effect, Object key, g0_2 composer) {
        androidx.compose.runtime.EffectsKt.launchEffect((Function2) effect);
    }

    public static void g(Object key1, Object key2, Object effect, g0_2 composer) {
        androidx.compose.runtime.EffectsKt.launchEffect((Function2) effect);
    }

    public static void h(Object key1, Object key2, Object key3, Object effect, g0_2 composer) {
        androidx.compose.runtime.EffectsKt.launchEffect((Function2) effect);
    }

    /** Runs a disposable effect's start; its result is what would be disposed of. */
    public static void c(Object key, Object effect, g0_2 composer) {
        ((kotlin.jvm.functions.Function1) effect).invoke(new androidx.compose.runtime.DisposableEffectScope());
    }

    public static void d(Object key1, Object key2, Object effect, g0_2 composer) {
        c(key1, effect, composer);
    }

    /** A new mutable state, structural equality. */
    public static h1_2 x(Object value) {
        return new h1_2(value, c_2.e);
    }

    /** A new mutable state with the given policy. */
    public static h1_2 y(Object value, SnapshotMutationPolicy policy) {
        return new h1_2(value, policy);
    }

    /** A remembered state that always holds the latest value passed. */
    public static y0_2 B(Object value, g0_2 composer) {
        Object state = composer.P();
        if (state == j_2.a) {
            state = x(value);
            composer.l0(state);
        }
        y0_2 holder = (y0_2) state;
        holder.setValue(value);
        return holder;
    }

    /**
     * A state holding a flow's current value and following its later ones (collectAsStateWithLifecycle): the flow is
     * collected from here on, so a flow shared while subscribed runs its upstream, as it does under a started screen.
     */
    public static h1_2 n(kotlinx.coroutines.flow.StateFlow flow, g0_2 composer, int changed) {
        h1_2 state = x(flow.getValue());
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(flow, (value, continuation) -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        }), p(composer));
        return state;
    }

    /** The coroutine scope of the composition: effects' unconfined scope. */
    public static kotlinx.coroutines.CoroutineScope p(g0_2 composer) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getUnconfined());
    }

    /** Runs an effect after the composition: here at once. */
    public static void j(Function0 effect, g0_2 composer) {
        effect.invoke();
    }

    /** v: the frame clock of a context; a frame here comes at once, at the current time. */
    public static FrameClock v(kotlin.coroutines.CoroutineContext context) {
        return FrameClock.INSTANCE;
    }

    /** A frame clock: a(onFrame, continuation) runs onFrame with the frame's time in nanoseconds. */
    public static final class FrameClock {
        static final FrameClock INSTANCE = new FrameClock();

        public Object a(kotlin.jvm.functions.Function1 onFrame, Object continuation) {
            return onFrame.invoke(System.nanoTime());
        }
    }

    /** The flow of the block's value (snapshotFlow): here emitted once. */
    public static SnapshotFlow E(Function0 block) {
        return new SnapshotFlow(block);
    }

    /** A state computed from other states each time it is read. */
    public static j2_2 s(Function0 calculation, SnapshotMutationPolicy policy) {
        return new DerivedState(calculation);
    }

    /** A state computed from other states each time it is read. */
    public static j2_2 r(Function0 calculation) {
        return new DerivedState(calculation);
    }

    static final class DerivedState implements j2_2<Object>, k1.State<Object> {
        private final Function0 calculation;

        DerivedState(Function0 calculation) {
            this.calculation = calculation;
        }

        @Override
        public Object getValue() {
            return calculation.invoke();
        }
    }

    /** Records a remembered value at its slot index (the recorder may be absent). */
    public static void C(n1.k_2 recorder, int index, Object value) {
        if (recorder != null) {
            recorder.record(index, value);
        }
    }
}
