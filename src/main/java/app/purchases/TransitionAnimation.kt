package app.purchases

/**
 * The slide offset of a screen's transition: the full size it is given, converted by the preset (a [PresetLambda],
 * either argument) to whole pixels. The entry names the screen that moves.
 */
class TransitionAnimation(private val first: Any?, private val second: Any?) : Function1<Any?, Any?> {
    override fun invoke(fullSize: Any?): Any? = ((first as? PresetLambda) ?: (second as PresetLambda)).invoke(fullSize)
}
