package app.survey.fileupload

import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.DescriptorFactory
import text.IndexRange

@RunWith(RobolectricTestRunner::class)
class TypeAdapterDispatchTest {
    @Test
    fun jsonElementDescriptorListsItsFiveKindsEachReadWhenFirstUsed() {
        val builder = DescriptorFactory.Builder("JsonElement")
        TypeAdapterDispatch(1).invoke(builder)
        assertEquals(listOf("JsonPrimitive", "JsonNull", "JsonLiteral", "JsonObject", "JsonArray"), builder.elementNames)
        assertEquals("JsonPrimitive", builder.elementDescriptors[0].serialName)
    }

    @Test
    fun jsonObjectEntryIsTheQuotedKeyAColonAndTheValue() {
        val entry = mapOf("say \"hi\"" to JsonPrimitive("x")).entries.first()
        assertEquals("\"say \\\"hi\\\"\":\"x\"", TypeAdapterDispatch(2).invoke(entry))
    }

    @Test
    fun savedValuesComeBackAsTheirTypes() {
        assertEquals(200L, TypeAdapterDispatch(12).invoke(true))
        assertEquals(0L, TypeAdapterDispatch(12).invoke(false))
        assertEquals("[1, 4)", TypeAdapterDispatch(16).invoke(IndexRange(1, 4)))
        var ran = 0
        TypeAdapterDispatch(13).invoke(state.CallbackHolder { ran++ })
        assertEquals(1, ran)
    }
}
