/*
 * Replays a PaywallComposables.PlaceholderList call with the stored items, selection, callback and
 * four colors, using the composer from the first argument and ignoring the second.
 */
package app.paywall3

import java.util.ArrayList

class PlaceholderListComposable(
    @JvmField val items: ArrayList<*>,
    @JvmField val selectedItem: eu.r_2,
    @JvmField val onItemSelected: (Any?) -> Unit,
    @JvmField val color: Long,
    @JvmField val selectedColor: Long,
    @JvmField val textColor: Long,
    @JvmField val selectedTextColor: Long,
    @JvmField val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as k1.g0_2
        // Bit 1 is ORed into changed before k1.p_2.F, as the other replay classes here do.
        val updatedChanged = k1.p_2.F(changed or 1)
        PaywallComposables.PlaceholderList(
            items,
            selectedItem,
            onItemSelected,
            color,
            selectedColor,
            textColor,
            selectedTextColor,
            composer,
            updatedChanged
        )
        return Unit
    }
}
