package app.widget.util

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.GenericArrayType
import kotlin.reflect.typeOf

@RunWith(RobolectricTestRunner::class)
class ViewUtilsTest {
    private fun json(text: String) = JsonParser.parseString(text).asJsonObject

    @Test
    fun javaTypesFollowKotlinTypes() {
        assertEquals("java.util.List<java.lang.String>", ViewUtils.computeJavaType(typeOf<List<String>>(), false)!!.typeName)
        assertEquals("java.util.Map<java.lang.String, ? extends java.lang.Integer>", ViewUtils.computeJavaType(typeOf<Map<String, out Int>>(), false)!!.typeName)
        // Boxed only when asked.
        assertEquals(Int::class.javaPrimitiveType, ViewUtils.computeJavaType(typeOf<Int>(), false))
        assertEquals(Integer::class.java, ViewUtils.computeJavaType(typeOf<Int>(), true))
        // An out-projected array of a generic element becomes a generic array type; of a plain class it stays a class.
        assertTrue(ViewUtils.computeJavaType(typeOf<Array<out List<String>>>(), false) is GenericArrayType)
        assertEquals(Array<String>::class.java, ViewUtils.computeJavaType(typeOf<Array<out String>>(), false))
    }
}
