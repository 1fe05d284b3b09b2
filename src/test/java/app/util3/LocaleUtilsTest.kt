package app.util3

import app.locale.LocaleKey
import app.locale.LocaleTag
import app.locale.ScriptEntry
import app.logging.DeferredMessage
import app.logging.LocaleEntry
import app.logging.ServiceConnectionListener
import app.logging.SessionState
import app.util5.LocaleEntries
import app.validation.ComposeHelpers5Item
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocaleUtilsTest {
    private fun tags(vararg t: String) = t.map { LocaleTag(it) }.toSet()

    @Test
    fun findsTheMostSpecificSupportedLocale() {
        assertEquals("en_US", LocaleUtils.findSupportedLocale("en_US", tags("en_US", "en")))
        // A region implies its script: zh-TW is written in Hant.
        assertEquals("zh_Hant", LocaleUtils.findSupportedLocale("zh-TW", tags("zh_Hans", "zh_Hant")))
        // Bokmal falls back to the generic Norwegian entry.
        assertEquals("no", LocaleUtils.findSupportedLocale("nb_NO", tags("no", "sv")))
        assertEquals("de", LocaleUtils.findSupportedLocale("de_AT", tags("fr", "de_DE").plus(LocaleTag("de"))))
        assertNull(LocaleUtils.findSupportedLocale("ja", tags("en", "fr")))
    }

    @Test
    fun lookupReadsTheValueOfTheMatchedLocale() {
        assertEquals("Hallo", LocaleUtils.lookupLocaleValue("de_CH", mapOf(LocaleTag("de") to "Hallo")))
    }

    private fun strings(vararg kv: Pair<String, String>): LocaleEntry<LocaleKey, *> {
        val map = kv.associate { LocaleKey(it.first) to ScriptEntry(it.second) }
        val first = map.entries.first()
        return LocaleEntries.create(map, first.key to first.value)
    }

    @Test
    fun mapsAKeyInEveryLocaleWithTheDefaultFirst() {
        val all = LocaleEntries.create(
            mapOf(LocaleTag("de") to strings("buy" to "Kaufen")),
            LocaleTag("en") to strings("buy" to "Buy"),
        )
        val result = LocaleUtils.mapEntries(all, "buy") as SessionState<*>
        val entries = result.value as LocaleEntry<*, *>
        assertEquals(LocaleTag("en"), entries.entry.key)
        assertEquals("Buy", entries.entry.value)
        assertEquals(mapOf(LocaleTag("en") to "Buy", LocaleTag("de") to "Kaufen"), entries.map)
    }

    @Test
    fun aKeyMissingInOneLocaleFailsWithThatLocale() {
        val all = LocaleEntries.create(
            mapOf(LocaleTag("de") to strings("other" to "Anders")),
            LocaleTag("en") to strings("buy" to "Buy"),
        )
        val result = LocaleUtils.mapEntries(all, "buy") as DeferredMessage<*>
        assertEquals(listOf(ComposeHelpers5Item("buy", "de")), (result.value as ServiceConnectionListener).toList())
    }
}
