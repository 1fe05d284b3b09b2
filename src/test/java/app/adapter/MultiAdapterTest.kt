package app.adapter

import android.content.Intent
import android.os.Bundle
import bytes.ByteChunk
import bytes.RopeChunk
import descriptor.FunctionDesc
import descriptorimpl.ReceiverParamDesc
import descriptorimpl.TypeParamDesc
import descriptorimpl.ValueParamDesc
import drawing.DrawContext
import fileselector.AcceptTypes
import http.HttpResponse
import http.ResponseFuture
import names.Name
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import render.DescriptorPrinter
import types.TypeRef
import java.util.Stack
import java.util.concurrent.ExecutionException

@RunWith(RobolectricTestRunner::class)
class MultiAdapterTest {
    private fun point(matrix: android.graphics.Matrix, x: Float, y: Float): List<Float> {
        val p = floatArrayOf(x, y)
        matrix.mapPoints(p)
        return listOf(Math.round(p[0] * 100) / 100f, Math.round(p[1] * 100) / 100f)
    }

    private fun packed(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @Test
    fun rotatesAndScalesAroundThePivot() {
        val context = DrawContext(null, 1f, 1f)
        MultiAdapter(context, 0).rotateAround(90f, packed(10f, 10f))
        assertEquals(listOf(10f, 10f), point(context.transform().matrix, 10f, 10f))
        assertEquals(listOf(10f, 20f), point(context.transform().matrix, 20f, 10f))

        val scaled = DrawContext(null, 1f, 1f)
        MultiAdapter(scaled, 0).scaleAround(2f, 2f, packed(10f, 10f))
        assertEquals(listOf(30f, 10f), point(scaled.transform().matrix, 20f, 10f))
    }

    @Test
    fun insetBoundsShrinkTheSizeAndMoveTheOrigin() {
        val context = DrawContext(null, 1f, 1f)
        context.setSize(packed(100f, 80f))
        MultiAdapter(context, 0).setBounds(10f, 5f, 20f, 15f)
        assertEquals(packed(70f, 60f), context.size())
        assertEquals(listOf(10f, 5f), point(context.transform().matrix, 0f, 0f))
        // Margins larger than the size are refused.
        val small = DrawContext(null, 1f, 1f)
        small.setSize(packed(10f, 10f))
        try {
            MultiAdapter(small, 0).setBounds(8f, 0f, 8f, 0f)
            throw AssertionError("negative width accepted")
        } catch (expected: IllegalArgumentException) {
        }
    }

    @Test
    fun upcAIsWrittenAsEan13WithALeadingZero() {
        val adapter = MultiAdapter(26)
        val upc = adapter.encodeUpca("03600029145", 15, null)!!
        assertEquals(95, upc.width)
        // Start guard 101, then the first left digit (0 in L parity: 0001101).
        assertEquals("1010001101", (0 until 10).joinToString("") { if (upc.get(it, 0)) "1" else "0" })
        try {
            adapter.encodeUpca("03600029145", 8, null)
            throw AssertionError("EAN-13 format accepted as UPC-A")
        } catch (e: IllegalArgumentException) {
            assertEquals("Can only encode UPC-A, but got EAN_13", e.message)
        }
    }

    @Test
    fun ropePiecesAreMergedUntilTheStackIsBalanced() {
        val adapter = MultiAdapter(25)
        val a = ByteChunk(ByteArray(1))
        val b = ByteChunk(ByteArray(1))
        adapter.pushBalanced(a)
        adapter.pushBalanced(b)
        @Suppress("UNCHECKED_CAST")
        val stack = adapter.target as Stack<ByteChunk>
        // The short top piece is joined with the new one, left to right.
        assertEquals(1, stack.size)
        val rope = stack.peek() as RopeChunk
        assertTrue(rope.left === a && rope.right === b)
        // An unbalanced rope is split and its halves pushed in order.
        val deep = RopeChunk(RopeChunk(RopeChunk(ByteChunk(ByteArray(1)), ByteChunk(ByteArray(1))), ByteChunk(ByteArray(1))), ByteChunk(ByteArray(1)))
        assertFalse(deep.isBalanced)
        val other = MultiAdapter(25)
        other.pushBalanced(deep)
        assertEquals(4, (other.target as Stack<*>).sumOf { (it as ByteChunk).size() })
    }

    @Test
    fun networkLabelsDialpadKeysAndBreadcrumbJson() {
        assertEquals(listOf("none"), MultiAdapter.getNetworkTypes(null))
        assertTrue(MultiAdapter.isDialpadChar('7'.code) && MultiAdapter.isDialpadChar('#'.code))
        assertFalse(MultiAdapter.isDialpadChar('a'.code))
        val params = Bundle()
        params.putInt("value", 3)
        val json = JSONObject(MultiAdapter.eventToJson("purchase", params))
        assertEquals("purchase", json.getString("name"))
        assertEquals(3, json.getJSONObject("parameters").getInt("value"))
    }

    @Test
    fun acceptTypesPickOneMimeTypeOrAList() {
        val one = Intent()
        MultiAdapter.applyAcceptTypes(one, AcceptTypes(listOf("image/png"), emptyList()))
        assertEquals("image/png", one.type)
        val two = Intent()
        MultiAdapter.applyAcceptTypes(two, AcceptTypes(listOf("image/png", "text/plain"), emptyList()))
        assertEquals("*/*", two.type)
        assertEquals(setOf("image/png", "text/plain"), two.getStringArrayExtra("android.intent.extra.MIME_TYPES")!!.toSet())
    }

    @Test
    fun anUnsuccessfulResponseFailsTheFuture() {
        fun response(code: Int) = Response.Builder().request(Request.Builder().url("http://localhost/").build())
            .protocol(Protocol.HTTP_1_1).code(code).message("m").build()
        val call = object : http.HttpCall {
            override fun enqueue(callback: http.ResponseCallback) {}
        }
        val ok = ResponseFuture<Any?>()
        MultiAdapter(ok, 0).onResponse(call, HttpResponse(response(200), "body"))
        assertEquals("body", ok.get())
        val failed = ResponseFuture<Any?>()
        MultiAdapter(failed, 0).onResponse(call, HttpResponse(response(500), null))
        try {
            failed.get()
            throw AssertionError("completed")
        } catch (expected: ExecutionException) {
        }
    }

    @Test
    fun functionsRenderWithModifiersReceiverAndReturnType() {
        val type = { c: Class<*> -> TypeRef(c) }
        val param = object : ValueParamDesc {
            override fun getName() = Name("count")
            override fun getType() = type(Int::class.javaPrimitiveType!!)
            override fun declaresDefaultValue() = true
            override val varargElementType: TypeRef? = null
        }
        val function = object : FunctionDesc {
            override fun getName() = Name("repeat")
            override fun getVisibility() = "public"
            override fun modalityCode() = 1
            override fun contextReceiverParameters() = emptyList<ReceiverParamDesc>()
            override fun overriddenDescriptors() = emptyList<FunctionDesc>()
            override fun isOperator() = false
            override fun isInfix() = true
            override fun isTailrec() = false
            override fun isSuspend() = true
            override fun isInline() = false
            override fun isHiddenToOvercomeSignatureClash() = false
            override fun isHiddenForResolutionEverywhereBesideSupercalls() = false
            override fun getTypeParameters() = emptyList<TypeParamDesc>()
            override fun extensionReceiverParameter() = object : ReceiverParamDesc {
                override fun getName() = Name("<this>")
                override fun getType() = type(String::class.java)
            }
            override fun valueParameters() = listOf<ValueParamDesc>(param)
            override fun hasSynthesizedParameterNames() = false
            override fun getReturnType() = type(Unit::class.java)
        }
        val printer = DescriptorPrinter()
        val sb = StringBuilder()
        MultiAdapter(printer, 0).renderTypeAlias(function, sb)
        assertEquals("public final suspend infix fun java.lang.String.repeat(count: int = ...): kotlin.Unit", sb.toString())
        // Without unitReturnType a Unit result is left out.
        printer.renderOptions.unitReturnType.value = false
        val short = StringBuilder()
        MultiAdapter(printer, 0).renderTypeAlias(function, short)
        assertTrue(short.endsWith("(count: int = ...)"))
    }
}
