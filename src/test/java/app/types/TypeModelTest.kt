package app.types

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.typeOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import types.CapturedType

@RunWith(RobolectricTestRunner::class)
class TypeModelTest {
    private inline fun <reified T> kotlinType(): KotlinType =
        typeOf<T>().let { it.javaClass.getMethod("getType").invoke(it) as KotlinType }

    @Test
    fun capturedTypesAreEqualThroughTheirOriginalAndComputeSupertypesOnce() {
        var calls = 0
        val projection = TypeProjectionImpl(kotlinType<String>())
        val captured = CapturedType(projection, { calls++; listOf(kotlinType<Any>()) }, null, null)
        val copy = CapturedType(projection, null, captured, null)
        assertEquals(captured, copy)
        assertEquals(captured.hashCode(), copy.hashCode())
        assertNotEquals(captured, CapturedType(projection, null, null, null))
        captured.getSupertypes()
        assertEquals(listOf(kotlinType<Any>()), captured.getSupertypes())
        assertEquals(1, calls)
        assertTrue(copy.getSupertypes().isEmpty())
    }
}
