package purchases

import products.ProductInfo

// A paywall component's base style (fill, backdrop, padding, margin, outline, shape, size, whether it is visible), the
// overrides that may replace parts of it, and the product it shows.
open class PurchaseState(
    @JvmField val fill: Any?,
    @JvmField val backdrop: Any?,
    @JvmField val padding: Any?,
    @JvmField val margin: Any?,
    @JvmField val overrides: List<Any?>,
    @JvmField val outline: Any?,
    @JvmField val shape: Any?,
    @JvmField val size: Any?,
    @JvmField val visible: Boolean,
    @JvmField val productInfo: ProductInfo?,
)
