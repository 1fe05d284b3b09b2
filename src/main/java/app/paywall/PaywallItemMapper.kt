/*
 * Maps a package item to its product's identifier, as one shared one-argument function object.
 */
package app.paywall

import app.format.PackageItem
import kotlin.jvm.internal.Lambda

class PaywallItemMapper(arity: Int) : Lambda<Any?>(arity), Function1<PackageItem, Any?> {

    override fun invoke(item: PackageItem): Any? {
        val unwrappedValue = item.product.identifier
        return unwrappedValue
    }

    companion object {

        @JvmField
        val INSTANCE =
            PaywallItemMapper(1)
    }
}
