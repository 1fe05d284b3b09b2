/*
 * Wraps each downstream collector in a fresh ThresholdCollector that carries the threshold and
 * scroll state, then collects the source into that wrapper. The source's values reach the caller
 * only through the wrapper.
 */
package app.conversation3;

import app.coroutine.block.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import v50.Flow;
import v50.FlowCollector;
import v50.v0_2;

/** Flow that collects its source through a ThresholdCollector. */
public final class CollectingFlow implements Flow {
  public final v0_2 source;
  public final float threshold;
  public final l0.v scrollState;

  public CollectingFlow(v0_2 source, float threshold, l0.v scrollState) {
    this.source = source;
    this.threshold = threshold;
    this.scrollState = scrollState;
  }

  @Override
  public final Object collect(FlowCollector collector, Continuation continuation) {
    ThresholdCollector thresholdCollector = new ThresholdCollector(collector, threshold, scrollState);
    Object collected = source.collect(thresholdCollector, continuation);
    // A suspended collection is passed up unchanged so the caller suspends too; any other result
    // completes as Unit.a.
    if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return collected;
    }
    return Unit.a;
  }
}
