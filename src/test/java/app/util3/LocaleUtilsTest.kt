package app.util3

import app.locale.LocaleKey
import app.locale.LocaleTag
import app.locale.ScriptEntry
import app.logging.LocaleEntry
import app.util5.LocaleEntries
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

    private fun strings(vararg kv: Pair<String, String>): LocaleEntry<LocaleKey, *> {
        val map = kv.associate { LocaleKey(it.first) to ScriptEntry(it.second) }
        val first = map.entries.first()
        return LocaleEntries.create(map, first.key to first.value)
    }
}
