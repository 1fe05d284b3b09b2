package app.checkout

import app.items.ItemList
import products.ProductInfo
import purchases.PurchaseState

/** A checkout flow: its pages, and the style its block is drawn in (a paywall component's base style). */
class CheckoutModel(
    @JvmField val items: ItemList,
    fill: Any? = null,
    backdrop: Any? = null,
    padding: Any? = null,
    margin: Any? = null,
    overrides: List<Any?> = emptyList(),
    outline: Any? = null,
    shape: Any? = null,
    size: Any? = null,
    visible: Boolean = true,
    productInfo: ProductInfo? = null,
) : PurchaseState(fill, backdrop, padding, margin, overrides, outline, shape, size, visible, productInfo)
