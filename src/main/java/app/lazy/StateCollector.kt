/*
 * Runs one of three coroutine bodies, picked by variant, and each body collects a flow built from
 * state and passes what it emits into store. The class is a two-argument suspend lambda: invoke
 * asks create for a fresh instance bound to the caller's continuation, then starts it.
 * invokeSuspend is entered again on each resume, and label records whether the collection has
 * already been started.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.lazy

import app.billing2.WrappedFlow
import app.countdown.FlowTransform
import app.countdown.StateUpdateCollector
import app.ui4.i2_2
import k1.y0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// One class serves three collectors, chosen by variant; each feeds the store.
class StateCollector(
  private val state: l0.v,
  private val store: y0_2<Any?>,
  continuation: Continuation<Any?>?,
  private val variant: Int
) :
  SuspendLambda(2, continuation),
  Function2<CoroutineScope, Continuation<Unit>, Any?> {

  /**
   * Zero on first entry. It is set to 1 just before the suspending call, so a later resume lands
   * in the branch that only checks the result.
   */
  private var label = 0

  /**
   * Every branch copies the same state, store and variant, so the new instance behaves like this
   * one and only the continuation differs.
   */
  @Suppress("UNCHECKED_CAST")
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    when (variant) {
      0 -> StateCollector(state, store, completion as Continuation<Any?>, 0)
      1 -> StateCollector(state, store, completion as Continuation<Any?>, 1)
      else -> StateCollector(state, store, completion as Continuation<Any?>, 2)
    }

  override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
    (create(p1, p2) as StateCollector).invokeSuspend(Result.success(Unit))

  override fun invokeSuspend(result: Result<Any?>): Any? {
    when (variant) {
      0 -> {
        when (label) {
          0 -> {
            result.getOrThrow()
            val changes = k1.p_2.E(i2_2(state, 2))
            val wrapped = WrappedFlow(changes, 1)
            label = 1
            // If the call finishes without suspending, control falls through to return Unit at
            // once instead of waiting for a resume.
            if (v50.a1_2.i(wrapped, StateChangeAction(store, null), this) === COROUTINE_SUSPENDED) {
              return COROUTINE_SUSPENDED
            }
          }
          1 -> result.getOrThrow()
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
      1 -> {
        when (label) {
          0 -> {
            result.getOrThrow()
            val interactions = state.g.a
            label = 1
            interactions.collect(FlowTransform(StateUpdateCollector(store, 1), 21), this)
            return COROUTINE_SUSPENDED
          }
          1 -> {
            result.getOrThrow()
            return Unit
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
      }
      else -> {
        when (label) {
          0 -> {
            result.getOrThrow()
            val changes = k1.p_2.E(i2_2(state, 4))
            label = 1
            // Follows the same pattern as variant 0, but collects the flow directly with a
            // StateUpdateCollector and does not wrap it first.
            if (changes.collect(StateUpdateCollector(store, 3), this) === COROUTINE_SUSPENDED) {
              return COROUTINE_SUSPENDED
            }
          }
          1 -> result.getOrThrow()
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
    }
  }
}
