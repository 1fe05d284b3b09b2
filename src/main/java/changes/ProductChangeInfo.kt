package changes

import store.ReplacementMode

/**
 * The product a purchase replaces and how the store should replace it.
 */
data class ProductChangeInfo(val oldProductId: String, val replacementMode: ReplacementMode)
