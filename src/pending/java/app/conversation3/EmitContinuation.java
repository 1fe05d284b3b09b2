/*
 * Holds the resume value and the state word for a suspended ThresholdCollector.emit call. On
 * resume it stores the value, sets the sign bit of resumeState, and calls owner.emit again with a
 * null value and this continuation.
 */
package app.conversation3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for ThresholdCollector.emit. */
public final class EmitContinuation extends ContinuationImpl {
  public Object result;
  public int resumeState;
  public final ThresholdCollector owner;

  public EmitContinuation(ThresholdCollector owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    resumeState |= Integer.MIN_VALUE;
    return owner.emit(null, this);
  }
}
