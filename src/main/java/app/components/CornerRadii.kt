package app.components

/** The radii of a shape's four corners: in dp, or in percent of the shape's shorter side. */
sealed class CornerRadii

data class DpCornerRadii(
    val topLeading: Double,
    val topTrailing: Double,
    val bottomLeading: Double,
    val bottomTrailing: Double,
) : CornerRadii() {
    constructor(topLeading: Number, topTrailing: Number, bottomLeading: Number, bottomTrailing: Number) :
        this(topLeading.toDouble(), topTrailing.toDouble(), bottomLeading.toDouble(), bottomTrailing.toDouble())
}

data class PercentCornerRadii(
    val topLeading: Double,
    val topTrailing: Double,
    val bottomLeading: Double,
    val bottomTrailing: Double,
) : CornerRadii()
