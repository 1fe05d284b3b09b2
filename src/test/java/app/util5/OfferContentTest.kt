package app.util5

import android.os.Parcel
import app.logging.model.VerificationResult
import com.google.android.gms.internal.firebase_auth_api.l2_2
import com.google.gson.JsonParser
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OfferContentTest {
    @Test
    fun serialDescriptorsRefuseBlankBuiltinAndClassKindNames() {
        assertEquals("app.Mode", OfferContent.registerSerialDescriptor("app.Mode", f60.d_2.j)!!.k())
        assertNull(OfferContent.registerSerialDescriptor(" ", f60.d_2.j))
        assertNull(OfferContent.registerSerialDescriptor("kotlin.Int", f60.d_2.j))
        val built = OfferContent.buildSerialDescriptor("app.Box", emptyArray()) { it.c.add("size"); it.c.add("label") }!!
        assertEquals(2, built.n())
        assertEquals("label", built.o(1))
        assertTrue(built.j() === f60.j_2.CLASS)
        assertNull(OfferContent.buildSerialDescriptorOfKind("app.Box", f60.j_2.b, emptyArray()) {})
        assertEquals(0, OfferContent.newSerialDescriptor("app.List", f60.j_2.c, emptyArray())!!.n())
    }

    @Test
    fun arrayPairsInsertAndRemove() {
        val inserted = OfferContent.insertPair(arrayOf("a", "b", "c"), 1, "x", "y")
        assertArrayEquals(arrayOf<Any?>("a", "x", "y", "b", "c"), inserted)
        assertArrayEquals(arrayOf<Any?>("a", "b", "c"), OfferContent.removePair(1, inserted))
        assertArrayEquals(arrayOf<Any?>("a", "c"), OfferContent.removeElement(1, arrayOf("a", "b", "c")))
        assertEquals(31, OfferContent.extractBitField(0x3E0, 5))
    }

    @Test
    fun cachedResponseReadsDatesAndNeedsETag() {
        val result = OfferContent.parseCachedResponse(
            """{"eTag":"e1","lastRefreshTime":-1,"requestDate":1000,"responseCode":200,"payloadChecksum":7,"isFallbackURL":true}"""
        )!!
        assertEquals("e1", result.a.a)
        assertNull(result.a.b)
        assertEquals(1000L, result.c.time)
        assertEquals(VerificationResult.NOT_REQUESTED, result.d)
        assertTrue(result.f)
        assertFalse(result.e)
        assertNull(OfferContent.parseCachedResponse("""{"responseCode":200,"payloadChecksum":7}"""))
        assertNull(OfferContent.parseCachedResponse("""{"eTag":"e","responseCode":200,"payloadChecksum":7,"verificationResult":"MAYBE"}"""))
    }

    @Test
    fun parcelBytesComeBackAsTheCreatorsType() {
        val parcel = Parcel.obtain()
        l2_2("https://localhost/cb", "id_token=t").writeToParcel(parcel, 0)
        val bytes = parcel.marshall()
        parcel.recycle()
        val request = OfferContent.unmarshallParcelable(bytes, l2_2.CREATOR) as l2_2
        assertEquals("https://localhost/cb", request.requestUri)
        assertEquals("id_token=t", request.postBody)
    }

    @Test
    fun applicationNeedsAnId() {
        val app = OfferContent.parseApplication(JsonParser.parseString("""{"id":"a1","current_locale":"fr"}""").asJsonObject)!!
        assertEquals("a1", app.a)
        assertEquals("fr", app.b)
        assertNull(OfferContent.parseApplication(JsonParser.parseString("""{"current_locale":"fr"}""").asJsonObject))
    }
}
