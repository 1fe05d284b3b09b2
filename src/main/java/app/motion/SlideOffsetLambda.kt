package app.motion

/**
 * The start offset of a slide-in animation (given the full size in px, gives the offset in px); kind 17: the badge
 * slides in from its own height below its place. density is the screen density of the composition.
 */
class SlideOffsetLambda(
    @Suppress("unused") private val density: x3.c_2,
    private val kind: Int,
) : (Int) -> Int {
    override fun invoke(fullSize: Int): Int = fullSize
}
