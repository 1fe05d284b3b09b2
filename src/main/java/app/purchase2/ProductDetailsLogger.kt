/*
 * Builds a log message on demand from the source's tags joined with no separator. For kind 0 it
 * lists the pair's first list as retrieved product details; for any other kind it lists the second
 * list as missing offer infos.
 */
package app.purchase2

import app.task.ListPair
import app.task.ProductOfferInfo
import app.task.t_2 as ProductDetails
import app.logging.ErrorSource

class ProductDetailsLogger(
    private val source: ErrorSource,
    private val result: ListPair,
    private val kind: Int,
) : () -> String {
    override fun invoke(): String {
        val source = source
        val result = result
        return when (kind) {
            // format applies only to the literal, and the tags are added afterwards, so a % in a
            // tag is never read as a format specifier.
            0 -> "${source.tags().joinToString("")} " + "Retrieved productDetailsList: %s"
                .format((result.first as List<ProductDetails>).joinToString(transform = ProductDetailsStringifier.DETAILS_TO_STRING))
            else -> "${source.tags().joinToString("")} " + "Missing productDetails: %s"
                .format((result.second as List<ProductOfferInfo>).joinToString(transform = ProductDetailsStringifier.INFO_TO_STRING))
        }
    }
}
