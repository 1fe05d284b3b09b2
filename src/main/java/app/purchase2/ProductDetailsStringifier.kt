/*
 * Shared toString references passed as joinToString transforms when logging product details and
 * offers.
 */
package app.purchase2

import app.task.t_2 as ProductDetails
import app.task.ProductOfferInfo

object ProductDetailsStringifier {
    val DETAILS_TO_STRING: (ProductDetails) -> String = ProductDetails::toString
    val INFO_TO_STRING: (ProductOfferInfo) -> String = ProductOfferInfo::toString
}
