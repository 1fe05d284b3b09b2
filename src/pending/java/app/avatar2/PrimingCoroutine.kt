/*
 * Dispatches on kind to one of several unrelated actions over an untyped target, which each branch
 * casts itself. Kind 0 is the stream's drain loop. Each pass reads the current avatar view and
 * resets priming state if the view changed. It then ends, feeds or primes audio, and it repeats
 * until pendingStarts drops to zero. The other kinds cast target and pass index to other calls.
 */
package app.avatar2

import android.util.Log
import n0.e1_2
import app.playback.b_2
import app.playback.y_2

internal class PrimingCoroutine(
    private val target: Any,
    private val index: Int,
    private val kind: Int
) : suspend (Any) -> Unit {

    /**
     * Builds the drain-loop form, kind 0, where index is never read.
     */
    constructor(stream: ZenreVelStream) : this(stream, 0, 0)

    override suspend fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                val stream = target as ZenreVelStream
                // claimed starts at 1 for the start request that launched this pass. For example,
                // if pendingStarts is 3, subtracting 1 leaves 2. The next pass subtracts 2,
                // reaches 0 and stops.
                var claimed = 1
                // Runs again while further start requests arrived during the previous pass
                while (true) {
                    val workGeneration = stream.generation.get()
                    // Work runs only when generation matches across both reads, and workGeneration
                    // goes to whichever branch runs below.
                    if (stream.generation.get() == workGeneration) {
                        // If there is no view, the pass does no work but still settles its claim.
                        val view = (stream.viewSource.plugin as AvatarPlugin).currentView()
                        if (view != null) {
                            // A different view than the primed one needs priming again
                            stream.primedView
                                ?.takeIf { primed -> primed !== view }
                                ?.let {
                                    // Because audioEnded and the counters are cleared and
                                    // needsPriming is set, this pass falls through to
                                    // primeUtterance below.
                                    stream.primedView = null
                                    stream.needsPriming = true
                                    stream.audioEnded = false
                                    stream.feedStartNanos = 0L
                                    stream.feedSamplesSent = 0L
                                    stream.primeGeneration = stream.pacer.currentGeneration()
                                    Log.i(
                                        "GenAvatars",
                                        "avatar view swapped mid-utterance " +
                                            "\u2014 re-arming priming for the new view"
                                    )
                                }

                            when {
                                // An ended utterance is finished first, and feeding happens only
                                // once priming is no longer needed.
                                stream.audioEnded -> stream.endAudio(view, workGeneration)
                                !stream.needsPriming ->
                                    stream.feedAudio(view, workGeneration)
                                else -> stream.primeUtterance(view, workGeneration)
                            }
                        }
                    }
                    // addAndGet returns the remainder, so starts that arrived mid-pass keep it
                    // above zero and force another pass.
                    claimed = stream.pendingStarts.addAndGet(-claimed)
                    if (claimed == 0) break
                }
            }

            1 -> {
                // target must be a b_2 here, or the cast throws ClassCastException.
                y_2.g(target as b_2, index, null)
            }

            2 -> {
                val configuration = target as e1_2
                configuration.p.f(index)
            }

            else -> {
                val currentController = target as y_2
                currentController.i()
                // The offset is fixed at 0.0, so the range check below always passes.
                val pageOffsetFraction = 0.0
                require(pageOffsetFraction in -0.5..0.5) {
                    "pageOffsetFraction $pageOffsetFraction is not within " +
                        "the range -0.5 to 0.5"
                }
                currentController.t(
                    pageOffsetFraction.toFloat(),
                    currentController.j(index),
                    true
                )
            }
        }
    }
}
