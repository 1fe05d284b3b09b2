// Stand-in for Glance's Dimension (AAR-only): a widget view's width or height, wrapping, filling, expanding or fixed.
package dimensions

sealed interface Dimension

object DimensionWrap : Dimension

object DimensionFill : Dimension

object DimensionExpand : Dimension

class DimensionDp(val dp: Float) : Dimension
