package app.paywall2

import app.billing3.DeltaCallback
import app.format.PackageItem
import app.logging.model.OfferingResult
import app.logging.model.ProductType2
import app.logging.model.PurchasePackage
import app.packages.PackageType
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import presentation.RuleEntry

@RunWith(RobolectricTestRunner::class)
class PaywallUtilsTest {
    private val product = object : DeltaCallback {
        override val id = "p1"
        override fun getType() = ProductType2.SUBS
    }

    private fun item(id: String, selected: Boolean, visible: Boolean = true, rules: List<RuleEntry> = emptyList()) =
        PackageItem(PurchasePackage(id, PackageType.MONTHLY, product, OfferingResult("o"), "o"), selected, visible, rules)

    @Test
    fun longTaskSessionNeedsIdAndType() {
        val session = PaywallUtils.parseLongTaskEventSession(JsonParser.parseString("""{"id":"s1","type":"user"}""").asJsonObject)
        assertEquals("s1", session!!.id)
        assertNull(session.hasReplay)
        assertNull(PaywallUtils.parseLongTaskEventSession(JsonParser.parseString("""{"type":"user"}""").asJsonObject))
    }
}
