/*
 * Holds state for a suspended TargetTasks.resolve call: L$0 holds a TargetSelection, result takes
 * the resumed value, and invokeSuspend sets the top bit of label before re-entering resolve with
 * this object.
 */
package support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import target.TargetSelection;
import tasks.TargetTasks;

// Continuation that resumes the suspending TargetTasks.resolve call
public final class SuspendContinuation extends ContinuationImpl {
  public TargetSelection L$0;
  public Object result;
  public int label;

  public SuspendContinuation(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= 0x80000000;
    return TargetTasks.resolve(null, null, this);
  }
}
