package app.checkout

import app.purchases.PurchasesCallbackLambda
import components.ComponentSpec
import results.Outcome

/**
 * Builds with a temporary index on the passed BuildState. That state is shared, so the builder
 * sees the changed index.
 */
class StateReducerMapper(
  private val index: Int,
  private val owner: ComponentBuilder,
  private val factory: StyleFactory,
  private val scope: ComponentSpec,
) : Function1<Any?, Any?> {
  override operator fun invoke(p1: Any?): Any? {
    val state = p1 as BuildState
    val interaction = PurchasesCallbackLambda(owner, factory, scope, 17)
    // Runs the builder with this index in place, then puts the previous index back.
    val previousState = BuildState.snapshot(state)
    state.index = index
    val result = interaction.invoke(state)
    state.index = previousState.index
    return result as Outcome
  }
}
