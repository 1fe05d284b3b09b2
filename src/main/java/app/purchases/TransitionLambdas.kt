package app.purchases

import app.dispatch2.AnimatedProgressState

/** A transition's spec for a segment (kind 1: the same spec for every segment). */
class TransitionSpecLambda(@JvmField val spec: Any?, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(segment: Any?, composer: Any?, changed: Any?): Any? = spec
}

/** What a crossfade slot reads from its transition: kind 0 the target state, 1 the current segment. */
class TransitionStateLambda(@JvmField val transition: AnimatedProgressState, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 0) transition.targetState else transition.segment
}

/** The layer block of a crossfade slot (kind 0): sets the layer's alpha to the animated value. */
class AlphaLayerLambda(@JvmField val alphaState: androidx.compose.runtime.State<*>, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(layer: Any?): Any? {
        (layer as? app.dispatch2.AnimatedProgressState.Layer)?.alpha = alphaState.value as Float
        return Unit
    }
}
