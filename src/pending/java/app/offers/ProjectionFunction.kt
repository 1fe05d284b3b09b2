/*
 * Two shared function objects read an id from their argument: PACKAGE_ID takes details.id from a
 * PackageItem, and PRODUCT_ID asks ProductEntry.idOf. Any other argument type fails with
 * ClassCastException.
 */
package app.offers

import app.billing3.ProductEntry

/**
 * Reads a single value from its argument; [index] selects which value.
 */
internal class ProjectionFunction private constructor(private val index: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                val item = value as PackageItem
                return item.details.id
            }
            else -> {
                val entry = value as ProductEntry
                return ProductEntry.idOf(entry)
            }
        }
    }

    companion object {
        @JvmField
        val PACKAGE_ID = ProjectionFunction(0)

        @JvmField
        val PRODUCT_ID = ProjectionFunction(1)
    }
}
