/*
 * Maps each boolean the flow emits to a ListUpdate, using the expanded and reverse flags fixed at
 * construction, and passes it to onValue. It then returns Unit.a without suspending.
 */
package app.conversation3;

import app.conversation4.ListUpdate;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import v50.FlowCollector;

import kotlin.jvm.functions.Function1;

/** Turns each emitted flag into a ListUpdate for the last item index of the list. */
public final class BooleanCollector implements FlowCollector {
  public final Function1 onValue;
  public final l0.v state;
  public final boolean expanded;
  public final boolean reverse;

  public BooleanCollector(Function1 onValue, l0.v state, boolean expanded, boolean reverse) {
    this.onValue = onValue;
    this.state = state;
    this.expanded = expanded;
    this.reverse = reverse;
  }

  @Override
  public final Object emit(Object obj, Continuation continuation) {
    boolean enabled = (Boolean) obj;
    // The index is clamped at zero: with n of 5 it is 4, and with n of 0 it would be -1 and
    // becomes 0.
    int index = state.j().n - 1;
    if (index < 0) {
      index = 0;
    }
    ListUpdate update = new ListUpdate(index, enabled, expanded, reverse);
    onValue.invoke(update);
    return Unit.a;
  }
}
