package app.util5

import app.intercom.attachment.UiUtils
import com.google.gson.JsonParser
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonParsersTest {
    private fun json(s: String) = JsonParser.parseString(s).asJsonObject

    @Test
    fun anAccountWithANullIdParsesToNull() {
        assertNull(UiUtils.parseAccount(json("""{"id":null,"name":"Ann"}""")))
    }
}
