package app.paywall2

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.billing2.ServiceHelper
import app.billing3.DeltaCallback
import app.format.PackageItem
import app.logging.model.OfferingResult
import app.logging.model.ProductType2
import app.logging.model.PurchasePackage
import app.packages.PackageType
import app.paywall2.PaywallUtils.Companion.createDefaultPaywall
import com.google.gson.JsonParser
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import paywalls.PaywallData
import presentation.ComponentProperties
import presentation.RuleEntry
import rules.EqualityOperator
import rules.SelectedCondition
import rules.VariableCondition

@RunWith(RobolectricTestRunner::class)
class PaywallUtilsTest {
    private val product = object : DeltaCallback {
        override val id = "p1"
        override fun getType() = ProductType2.SUBS
    }

    private fun item(id: String, selected: Boolean, visible: Boolean = true, rules: List<RuleEntry> = emptyList()) =
        PackageItem(PurchasePackage(id, PackageType.MONTHLY, product, OfferingResult("o"), "o"), selected, visible, rules)

    @Test
    fun matchingItemIsTheFirstSelectedOneItsRulesLeaveVisible() {
        val hiddenInDe = RuleEntry(
            listOf(VariableCondition("country", EqualityOperator.EQUALS, JsonPrimitive("DE"))),
            ComponentProperties(mapOf("visible" to false)),
        )
        // A selected-state rule never holds here: items are evaluated in their default state.
        val shownWhenSelected = RuleEntry(listOf(SelectedCondition), ComponentProperties(mapOf("visible" to true)))
        val a = item("a", true, rules = listOf(hiddenInDe))
        val b = item("b", false)
        val c = item("c", true, visible = false, rules = listOf(shownWhenSelected))
        val d = item("d", true)
        val items = listOf(a, b, c, d)
        assertSame(a, PaywallUtils.findMatchingItem(mapOf("country" to "FR"), items))
        assertSame(d, PaywallUtils.findMatchingItem(mapOf("country" to "DE"), items))
        assertSame(b, PaywallUtils.findFirstApplicable(mapOf("country" to "DE"), items))
        assertNull(PaywallUtils.findMatchingItem(emptyMap(), emptyList()))
    }

    @Test
    fun defaultPaywallKeepsPackageOrderAndUsesTheFirstLocale() {
        val context = RuntimeEnvironment.getApplication() as Context
        val paywall = PaywallData.createDefaultPaywall(listOf("annual", "monthly"), app.ui4.z0_2(), ServiceHelper(context, 22))
        assertEquals("2", paywall.templateName)
        assertEquals(listOf("annual", "monthly"), paywall.config.packages)
        val locale = context.resources.configuration.locales[0].toString()
        assertEquals("Continue", paywall.localization.getValue(locale).callToAction)
        assertEquals("#FEF7FF", paywall.config.colors.light.background.stringRepresentation)
    }

    @Test
    fun longTaskSessionNeedsIdAndType() {
        val session = PaywallUtils.parseLongTaskEventSession(JsonParser.parseString("""{"id":"s1","type":"user"}""").asJsonObject)
        assertEquals("s1", session!!.id)
        assertNull(session.hasReplay)
        assertNull(PaywallUtils.parseLongTaskEventSession(JsonParser.parseString("""{"type":"user"}""").asJsonObject))
    }

    @Test
    fun overridesCollectInheritedMembersTheClassDoesNotRedeclare() {
        val name = names.Name("f")
        val result = PaywallUtils.resolveOverridesForNonStaticMembers(
            { _, _ -> }, arrayListOf("f()", "g()"), listOf("f()"), name, overriding.OverridingUtil(),
            descriptors.Item(emptyList(), emptyList()),
        )
        assertEquals(listOf("g()"), result.toList())
    }
}
