package app.types

import com.google.gson.JsonObject
import device.Cellular
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.typeOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
    fun findsAConstructorAmongTheTypeArguments() {
        val map = kotlinType<Map<String, List<Int>>>()
        assertTrue(TypeUtils.dependsOnTypeParam(map, kotlinType<Int>().constructor, null))
        assertFalse(TypeUtils.dependsOnTypeParam(map, kotlinType<Long>().constructor, null))
        // A star projection is never searched.
        assertFalse(TypeUtils.dependsOnTypeParam(kotlinType<List<*>>(), kotlinType<Any>().constructor, null))
    }

    @Test
    fun projectionMatchingTheParameterVarianceBecomesInvariant() {
        val list = kotlinType<List<String>>()
        val element = (list.constructor.declarationDescriptor as ClassDescriptor).declaredTypeParameters[0]
        val string = kotlinType<String>()
        // 3 is out, the variance List declares for its element.
        assertEquals(Variance.INVARIANT, TypeUtils.makeProjection(string, 3, element).projectionKind)
        assertEquals(Variance.OUT_VARIANCE, TypeUtils.makeProjection(string, 3, null).projectionKind)
    }

    @Test
    fun expandingReplacesTheArgumentsWithStars() {
        val expanded = TypeUtils.expandFlexibleBounds(kotlinType<List<String>>())!!
        assertTrue(expanded.arguments.single().isStarProjection)
    }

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

    @Test
    fun parsesCellularAndChecksCounts() {
        val json = JsonObject().apply { addProperty("technology", "LTE"); addProperty("carrier_name", "Acme") }
        assertEquals(Cellular("LTE", "Acme"), TypeUtils.parseCellular(json))
        assertEquals(Cellular(null, null), TypeUtils.parseCellular(JsonObject()))
        val e = runCatching { TypeUtils.requireNonNegative(-1, "count") }.exceptionOrNull()
        assertEquals("count (-1) must be >= 0", e?.message)
    }
}
