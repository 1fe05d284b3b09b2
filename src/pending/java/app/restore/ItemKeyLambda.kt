/*
 * Builds a value for each list index, with kind selecting the rule.
 */
package app.restore

import app.format.PackageItem
import app.paywall.PaywallItemMapper

private class ItemKeyLambda(
    val kind: Int,
    val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        when (kind) {
            0 -> {
                val item = items[index] as PackageItem
                // For example, code "A", title "B" at index 3 give "A_B_3". Including the index
                // keeps keys distinct when items repeat.
                return "${item.code}_${item.title}_$index"
            }
            1 -> {
                // The item is read, so an out-of-range index still throws, but null is returned.
                items[index]
                return null
            }
            2 -> {
                return PaywallItemMapper.INSTANCE.invoke(items[index])
            }
            else -> {
                items[index]
                return null
            }
        }
    }
}
