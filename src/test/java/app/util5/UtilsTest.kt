package app.util5

import app.billing3.DeltaCallback
import app.logging.model.ProductType2
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    private val product = object : DeltaCallback {
        override val id = "p1"
        override fun getType() = ProductType2.SUBS
    }

    @Test
    fun toJsonValueNullsOnlyTheFailingNestedValue() {
        val array = Utils.toJsonValue(listOf(1, mapOf(2 to 3))) as JSONArray
        assertEquals(1, array.get(0))
        assertEquals(2, array.length())
        assertEquals(true, array.isNull(1))
        assertEquals(JSONObject.NULL, Utils.toJsonValue(null))
        assertEquals("1.5", Utils.toJsonValue(java.math.BigDecimal("1.5")))
    }
}
