/*
 * Checks how the JSON parsers treat an explicit null. A null id, width or source makes the whole
 * parse return null, while a null carrier or name only leaves that one field null.
 */
package app.util5

import app.intercom.attachment.UiUtils
import app.model.Usr
import app.preview.PreviewUtils
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telephony.CellularInfo

@RunWith(RobolectricTestRunner::class)
class JsonParsersTest {
    /**
     * Parses the literal into a Gson JsonObject; the cast throws if the text is not an object.
     */
    private fun json(s: String) = JsonParser.parseString(s).asJsonObject

    @Test
    fun anAccountWithANullIdParsesToNull() {
        assertNull(UiUtils.parseAccount(json("""{"id":null,"name":"Ann"}""")))
    }

    @Test
    fun aCellularEntryWithANullCarrierKeepsItsTechnology() {
        assertEquals(
            CellularInfo("4G", null),
            SharedUtils.parseCellularInfo(json("""{"technology":"4G","carrier_name":null}""")),
        )
    }

    @Test
    fun aUserWithANullNameKeepsItsOtherFields() {
        // Keys the JSON leaves out come back as null and an empty map, next to the given id and
        // email.
        assertEquals(
            Usr("u1", null, "ann@example.com", null, emptyMap()),
            PreviewUtils.parseUser(json("""{"id":"u1","name":null,"email":"ann@example.com"}""")),
        )
    }

    @Test
    fun aViewportWithANullWidthParsesToNull() {
        assertNull(SharedUtils.parseViewport(json("""{"width":null,"height":800}""")))
    }

    @Test
    fun aContainerWithANullSourceParsesToNull() {
        assertNull(AbstractEventHandler.parseContainer(json("""{"view":{"id":"v1"},"source":null}""")))
    }
}
