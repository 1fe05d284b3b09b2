package app.util5

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.countdown.CountdownTime
import app.fonts.FontWeightKind
import app.items.KeyedIdentifiable
import app.rum.ActionEventType
import app.util5.PreferencesFileResolver.getDataStoreFile
import app.util5.PreferencesFileResolver.getIdentifier
import app.util5.PreferencesFileResolver.parseActionEventSession
import app.util5.PreferencesFileResolver.parseDdCls
import app.util5.PreferencesFileResolver.toFontWeight
import com.google.gson.JsonParser
import java.io.File
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesFileResolverTest {
    private fun json(s: String) = JsonParser.parseString(s).asJsonObject

    @Test
    fun dataStoreFileIsUnderTheAppsFilesDir() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(File(app.filesDir, "datastore/prefs.pb"), app.getDataStoreFile("prefs.pb"))
    }

    @Test
    fun actionEventSessionIsReadAndAMissingTypeGivesNull() {
        val session = json("""{"id":"s1","type":"synthetics"}""").parseActionEventSession()!!
        assertEquals("s1", session.id)
        assertEquals(ActionEventType.SYNTHETICS, session.type)
        assertNull(session.hasReplay)
        assertNull(json("""{"id":"s1"}""").parseActionEventSession())
    }

    @Test
    fun ddClsReadsTheOptionalPixelRatio() {
        assertEquals(2.5, json("""{"device_pixel_ratio":2.5}""").parseDdCls()!!.getAsJsonNumber!!.toDouble(), 0.0)
        assertNull(json("{}").parseDdCls()!!.getAsJsonNumber)
    }

    @Test
    fun keyedItemsAreIdentifiedByKey() {
        val item = object : KeyedIdentifiable {
            override val key = "k"
            override val id = "i"
        }
        assertEquals("k", item.getIdentifier())
    }

    @Test
    fun countdownSplitsTheTimeLeftAndIsZeroOncePassed() {
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry()
        }
        val holder = LocalLifecycleOwner.provide(owner) {
            PreferencesFileResolver.rememberCountdown(Date(System.currentTimeMillis() + 90_061_500L))
        }
        assertEquals(CountdownTime(1, 1, 1, 1), holder.countdown)
        assertFalse(holder.isCountdownZero)
        val past = LocalLifecycleOwner.provide(owner) { PreferencesFileResolver.rememberCountdown(Date(0L)) }
        assertTrue(past.isCountdownZero)
    }

    @Test
    fun fontWeightKindsMapToWeights() {
        assertEquals(o3.d0_2.Normal, FontWeightKind.REGULAR.toFontWeight())
    }
}
