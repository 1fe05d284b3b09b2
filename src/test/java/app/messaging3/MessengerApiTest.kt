package app.messaging3

import app.intercom.RequestBodyFactory
import com.google.gson.JsonParser
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessengerApiTest {
    @Test
    fun requestBodiesCarryAppIdAndDevice() {
        val buffer = Buffer()
        RequestBodyFactory.buildRequestBody().writeTo(buffer)
        val json = JsonParser.parseString(buffer.readUtf8()).asJsonObject
        assertEquals("APP_ID_PLACEHOLDER", json["app_id"].asString)
        assertEquals("android", json["device_data"].asJsonObject["platform"].asString)
    }
}
