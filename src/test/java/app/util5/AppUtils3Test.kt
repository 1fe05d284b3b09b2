package app.util5

import android.database.MatrixCursor
import app.logging.model.PurchaseError
import com.google.gson.JsonParser
import java.util.Locale
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import purchases.TlvKey
import rules.ComparisonOperator
import store.Transaction
import tracking.EventAction

@RunWith(RobolectricTestRunner::class)
class AppUtils3Test {
    @Test
    fun polynomialFitGivesLineThenQuadratic() {
        val line = FloatArray(2)
        AppUtils3.solvePolynomialFit(floatArrayOf(0f, 1f), floatArrayOf(1f, 3f), 2, line)
        assertArrayEquals(floatArrayOf(1f, 2f), line, 1e-4f)
        val quad = FloatArray(3)
        AppUtils3.solvePolynomialFit(floatArrayOf(-1f, 0f, 1f, 2f), floatArrayOf(1f, 0f, 1f, 4f), 4, quad)
        assertArrayEquals(floatArrayOf(0f, 0f, 1f), quad, 1e-3f)
    }

    @Test
    fun parenthesizedMatchStripsOneOuterPair() {
        assertTrue(AppUtils3.isParenthesizedMatch("( a )", "a"))
        assertFalse(AppUtils3.isParenthesizedMatch("(a)(b)", "a)(b"))
        assertFalse(AppUtils3.isParenthesizedMatch("(a", "a"))
    }

    @Test
    fun containerViewNeedsAnId() {
        assertEquals("v1", AppUtils3.parseContainerView(JsonParser.parseString("{\"id\":\"v1\"}").asJsonObject)!!.id)
        assertNull(AppUtils3.parseContainerView(JsonParser.parseString("{}").asJsonObject))
    }

    @Test
    fun namedActionIsForwardedWithItsTypeName() {
        val sent = mutableListOf<String>()
        val handler = object : AbstractEventHandler() {
            override fun sendAction(type: String, detail: String?) { sent += "action:$type:$detail" }
            override fun sendNamedAction(name: String, payload: String) { sent += "named:$name:$payload" }
            override fun sendActionName(eventType: String) { sent += "name:$eventType" }
            override fun sendStarted() {}
            override fun sendFinished() {}
            override fun sendTransaction(eventType: Map<*, *>, keyCode: Map<*, *>, keyStatus: String) {}
            override fun sendError(status: Map<*, *>) {}
            override fun sendMessage(eventName: String) { sent += "message:$eventName" }
            override fun setEnabled(enabled: Boolean) {}
            override fun setVisible(visible: Boolean) {}
            override fun sendResult(locks: Map<*, *>) {}
            override fun reset() {}
        }
        handler.onAction(object : EventAction.Named {
            override val name = "open"
            override val payload = "x"
        })
        handler.onMessage("hi")
        assertEquals(listOf("named:open:x", "name:unknown", "message:hi"), sent)
    }

    @Test
    fun localesOperatorsAndColumns() {
        assertEquals(Locale("en", "US"), AbstractEventHandler.parseLocale("en-US"))
        assertEquals(Locale("pt", "BR"), AbstractEventHandler.parseLocale("pt_BR"))
        assertTrue(AbstractEventHandler.compareWithOperator(ComparisonOperator.EQUALS, 1.0004, 1.0, 0.001))
        assertFalse(AbstractEventHandler.compareWithOperator(ComparisonOperator.GREATER_THAN, null, 1.0, 0.0))
        val cursor = MatrixCursor(arrayOf("`id`", "name"))
        assertEquals(0, AbstractEventHandler.getColumnIndexOrThrow(cursor, "id"))
        val error = runCatching { AbstractEventHandler.getColumnIndexOrThrow(cursor, "age") }.exceptionOrNull()
        assertTrue(error!!.message!!.endsWith("Available columns: `id`, name"))
    }
}
