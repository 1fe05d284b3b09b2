package app.restore

import androidx.compose.ui.unit.Dp
import app.checkout.CheckoutItem
import app.checkout.CheckoutModel
import app.items.ItemList
import app.offers.ItemSource
import app.ui.state.PurchaseStateHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ItemRendererTest {
    private class Source : ItemSource() {
        override fun preferredSize(): Dp? = null

        override fun onBlockEvent(kind: Int, value: Any?) {}
    }

    /** Kind 1 is handed the holder CredentialScreen makes: it shows its model's page at the index, clamped to the last. */
    @Test
    fun pageOfTheCredentialScreenHolderComposesItsContent() {
        val model = CheckoutModel(ItemList(listOf(CheckoutItem("first"), CheckoutItem("second"))))
        val holder = PurchaseStateHolder(colors.Palette(360), layout.Bounds(0f, 0f, 0f, 0f), model, { null }, { null })
        val composed = ArrayList<Any?>()
        val content: (Any?, Int) -> Any? = { composer, _ -> composed.add(composer) }
        val renderer = ItemRenderer(holder, Source(), content, null, 1)

        k1.g0_2().a { composer: Any?, _: Any? -> renderer.invoke(object : a0.r_2 {}, 5, composer as k1.g0_2, 0) }

        assertEquals(1, composed.size)
    }
}
