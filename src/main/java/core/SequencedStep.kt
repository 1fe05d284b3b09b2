package core

import app.events.CompositeEventHandler
import com.google.common.util.concurrent.ListenableFuture
import futures.AsyncSupplier

/** Kind 5: runs the sequencer's step of the given generation. */
class SequencedStep(private val sequencer: CompositeEventHandler, private val generation: Int, private val kind: Int) :
    AsyncSupplier {
    override fun call(): ListenableFuture<*> = sequencer.scheduleGeneration(generation)
}
