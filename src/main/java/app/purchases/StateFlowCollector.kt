/*
 * Implements many flow operators in one FlowCollector: kind chooses what emit does, and the
 * untyped fields first, second and third are cast to whatever that kind needs. State that must
 * last across emissions lives in a Ref or a list held in these fields, so each call to emit reads
 * and updates what the previous call left behind. The secondary constructors fix the field order
 * for kinds 8, 7 and 1. If kind and field types do not match, the first emit throws
 * ClassCastException.
 */
package app.purchases

import app.actions.PrimaryAction
import app.actions.SecondaryAction
import app.actions.UiAction
import app.actions.ValueAction
import app.flows.Sentinels
import app.prefs.PreferenceReader
import app.prefs.PreferenceSpec
import app.dispatch2.a2_2
import app.ui4.b5_2
import app.ui4.x4_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class StateFlowCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Kind 8 stores the context first, x50.b_2.m of that context second, and a w50.e_2 wrapping
     * downstream third.
     */
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) : this(
        emitContext,
        x50.b_2.m(emitContext),
        w50.e_2(3, downstream, null),
        8,
    )

    constructor(matched: Ref.BooleanRef, collector: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) :
        this(matched, collector, predicate, 7)

    constructor(accumulator: Ref.ObjectRef<Any?>, operation: suspend (Any?, Any?) -> Any?, downstream: FlowCollector<Any?>) :
        this(accumulator, operation, downstream, 1)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val booleanValue = value as Boolean
                // A false value writes false without calling the function, and a true value writes
                // the Boolean result of the function held in third.
                val transition = second as a2_2
                (first as k1.m1_2).setValue(
                    if (booleanValue) {
                        ((third as k1.y0_2<*>).getValue() as (Any?, Any?) -> Any?)
                            .invoke(transition.a.o0(), transition.d.getValue()) as Boolean
                    } else {
                        false
                    }
                )
            }
            1 -> {
                // Running reduce: the first value is taken as is, later ones are combined with the accumulator.
                val accumulator = first as Ref.ObjectRef<Any?>
                var next = value
                val current = accumulator.element
                // Sentinels.NULL marks that nothing has been received yet and is compared by
                // identity. With addition and the inputs 1, 2, 3, the branch emits 1, 3, 6.
                if (current !== Sentinels.NULL) {
                    next = (second as suspend (Any?, Any?) -> Any?).invoke(current, value)
                }
                accumulator.element = next
                (third as FlowCollector<Any?>).emit(accumulator.element)
            }
            2 -> {
                // Running fold: every value is combined with the accumulator.
                val accumulator = first as Ref.ObjectRef<Any?>
                // The starting element comes from the caller. With a start of 10, addition and the
                // inputs 1, 2, the branch emits 11, 13.
                accumulator.element = (second as suspend (Any?, Any?) -> Any?).invoke(accumulator.element, value)
                (third as FlowCollector<Any?>).emit(accumulator.element)
            }
            3 -> {
                // Keeps the list of interactions that are still active.
                val interaction = value as h0.h_2
                val interactions = first as ArrayList<Any?>
                // f_2, d_2 and k_2 add the event itself, while g_2, e_2, l_2 and j_2 remove the
                // event in their field a. Removing an absent event, or receiving any other
                // subtype, leaves the list unchanged.
                when (interaction) {
                    is h0.f_2 -> interactions.add(interaction)
                    is h0.g_2 -> interactions.remove(interaction.a)
                    is h0.d_2 -> interactions.add(interaction)
                    is h0.e_2 -> interactions.remove(interaction.a)
                    is h0.k_2 -> interactions.add(interaction)
                    is h0.l_2 -> interactions.remove(interaction.a)
                    is h0.j_2 -> interactions.remove(interaction.a)
                }
                // This is null when the list is empty. A new coroutine is launched on every
                // emission, even when the list did not change.
                val last = interactions.lastOrNull() as h0.h_2?
                (second as CoroutineScope).launch(
                    block = x4_2(third as b5_2, last, null, 0) as suspend CoroutineScope.() -> Unit
                )
            }
            4 -> {
                val target = first as y9.v
                val event = value as m10.k_2
                when {
                    // target.d() runs before h00.b0_2.m. Any event that is neither m10.j_2.a nor
                    // an m10.i_2 throws.
                    event == m10.j_2.a -> {
                        target.d()
                        h00.b0_2.m(target, null, false, 6)
                    }
                    event is m10.i_2 -> {
                        (second as CoroutineScope).launch(
                            block = androidx.lifecycle.s_2(third as k1.y0_2<*>, event.a, null, 6) as suspend CoroutineScope.() -> Unit
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            5 -> {
                // Cancels the previous job and waits for it before starting the latest one.
                val jobRef = first as Ref.ObjectRef<Any?>
                // On the first emission the ref is null, so there is nothing to cancel.
                val previous = jobRef.element as Job?
                if (previous != null) {
                    previous.cancel(i1.e_2())
                    // Because join waits for the old job to finish, a new block is started only
                    // after the previous one has completed.
                    previous.join()
                }
                val scope = second as CoroutineScope
                val block = third as suspend (Any?) -> Unit
                // UNDISPATCHED runs the block right away on the emitting thread until its first
                // suspension, before emit returns.
                jobRef.element = scope.launch(start = CoroutineStart.UNDISPATCHED) { block(value) }
            }
            6 -> {
                val collector = first as FlowCollector<Any?>
                // Reads the value stored under the key in second and falls back to the spec's
                // default, so the emitted Double may be null.
                val preference = PreferenceReader.valueOrDefault(
                    (value as b6.b_2).c(second as b6.e_2),
                    (third as PreferenceSpec).defaultValue,
                ) as Double?
                collector.emit(preference)
            }
            7 -> {
                // Drops values while the predicate holds, then passes everything on.
                val matched = first as Ref.BooleanRef
                val collector = second as FlowCollector<Any?>
                // Once a value fails the predicate, the predicate is never called again. With the
                // predicate x < 3 and the inputs 1, 2, 5, 1, the branch emits 5, 1.
                if (matched.element) {
                    collector.emit(value)
                    return
                }
                if ((third as suspend (Any?) -> Boolean).invoke(value)) {
                    return
                }
                matched.element = true
                collector.emit(value)
            }
            8 -> {
                // Emits in the downstream context without dispatching.
                val emitContext = first as CoroutineContext
                val emitRef = third as w50.e_2
                // When w50.c_2.b returns COROUTINE_SUSPENDED, emit suspends and is resumed through
                // the continuation; any other result finishes emit with Unit.
                return suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val result = w50.c_2.b(emitContext, value, second, emitRef, continuation)
                    if (result !== COROUTINE_SUSPENDED) Unit else result
                }
            }
            else -> {
                // This branch handles kind 9 and every unlisted kind. Null, or any other UiAction,
                // throws NoWhenBranchMatchedException.
                val action = value as UiAction?
                when {
                    action == PrimaryAction -> (first as () -> Any?).invoke()
                    action == SecondaryAction -> (second as () -> Any?).invoke()
                    action is ValueAction -> (third as (Any?) -> Any?).invoke(action.value)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
