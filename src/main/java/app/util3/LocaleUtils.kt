/*
 * Matches a requested locale string against a set of locale tag keys and uses the match to read
 * values out of localized maps. findSupportedLocale tries the requested locale, and for Norwegian
 * also the generic "no" locale. For each one it checks exact candidate keys from most to least
 * specific, then a looser match on parsed language and script, then language alone.
 * lookupLocaleValue wraps this to read a map. resolveEntry and mapEntries turn nested per-locale
 * maps into an Outcome: a success holding the strings, or a failure that collects one
 * ComposeHelpers5Item per missing entry.
 */
package app.util3

import java.util.LinkedHashMap
import java.util.Locale
import app.locale.LocaleKey
import app.locale.LocaleTag
import app.locale.ScriptEntry
import app.logging.DeferredMessage
import app.logging.LocaleEntry
import app.logging.Outcome
import app.logging.ServiceConnectionListener
import app.logging.SessionState
import app.text.LogStrings
import app.util5.LocaleEntries
import app.util5.NonEmptyLists
import app.util5.Outcomes
import app.validation.ComposeHelpers5Item

object LocaleUtils {

    @JvmStatic
    fun <V> lookupLocaleValue(t: String, map: Map<LocaleTag, V>): V? {
        // A null from the matcher means no key fits, so null is returned without reading the map.
        // Otherwise the matched string is wrapped back into a LocaleTag to rebuild the stored key.
        val q = findSupportedLocale(t, map.keys)
        return if (q != null) {
            val key = LocaleTag(q)
            val value = map[key]
            value
        } else null
    }

    @JvmStatic
    fun findSupportedLocale(t: String, set: Set<LocaleTag>): String? {
        val x = LocaleTag(t)
        // An exact key match returns the input unchanged, before any normalization.
        if (x in set) return t

        // Locale.forLanguageTag expects hyphens, so underscores are converted first; for example
        // "zh_TW" parses as language zh, region TW.
        val s = t.replace('_', '-')
        val locale = Locale.forLanguageTag(s)

        // Norwegian Bokmal and Nynorsk also fall back to the generic "no" locale
        val alternatives = when (locale.language) {

            "nb", "nn" -> {
                val idx = listOf(
                    Locale("no", locale.country, locale.variant)
                )
                idx
            }

            else -> emptyList()

        }
        // The original locale is always tried before the Norwegian fallback, so a stored nb or nn
        // key wins over no.
        val tryList =
            if (alternatives.isNotEmpty()) {
                (listOf(locale) + alternatives)
            } else {
                (listOf(locale))
            }

        for (tl in tryList) {

            val language = tl.language
            val region = tl.country
            // When the tag has no explicit script, the region table supplies one. For "zh_TW" the
            // script becomes Hant, so the candidates are zh_TW, zh_Hant_TW, zh_Hant and zh.
            val script = tl.script.takeIf { it.isNotBlank() } ?: SCRIPT_BY_REGION[region]

            val languageScript = if (script == null) null else "$language${'_'}$script"

            val languageScriptRegion = if (script == null) null else "$language${'_'}$script${'_'}$region"

            val fullTag = toUnderscoreTag(tl)

            val candidates = listOf(LocaleTag(fullTag)) +
                    listOfNotNull(languageScriptRegion?.let { LocaleTag(it) }) +
                    listOfNotNull(languageScript?.let { LocaleTag(it) }) +
                    listOf(LocaleTag(language))

            // Candidates are checked most specific first, and the first one found in the set is
            // returned.
            val exact = candidates.firstOrNull { candidate -> candidate in set }?.value

            if (exact != null) return exact

            val supported = set.map { it to Locale.forLanguageTag(it.value.replace('_', '-')) }

            // A parsed script is an empty string when absent, while script here may be null, so
            // this looser match can succeed only when a script is known.
            val langScript =
                supported.firstOrNull { it.second.language == language && it.second.script == script }

            // The result is the stored key of the matched entry, so it can be used to look up the
            // map.
            if (langScript != null) return langScript.first.value

            // Last resort for this locale is any key with the same language, taken in the set's
            // iteration order; for example, fr_CA with only fr_FR stored returns fr_FR.
            val langOnly = supported.firstOrNull { it.second.language == language }
                ?.first?.value

            if (langOnly != null) return langOnly
        }
        // Reached only when no tried locale shares a language with any key.
        return null
    }

    @JvmStatic
    fun resolveEntry(
        e: LocaleEntry<LocaleKey, *>,
        locale: String
    ): Outcome<*, *> {
        // A missing entry, an entry that is not a ScriptEntry, or a null value all lead to the
        // failure branch.
        val this2 = e.map[LocaleKey(locale)]
        val result =
            (this2 as? ScriptEntry)?.value
        if (result != null) {
            return SessionState(result)
        } else {
            // The failure records only the locale, with a null second field; mapEntries replaces
            // it with an item that also carries the outer tag.
            return DeferredMessage(ComposeHelpers5Item(locale, null))
        }
    }

    @JvmStatic
    fun mapEntries(
        e: LocaleEntry<LocaleTag, LocaleEntry<LocaleKey, *>>,
        locale: String
    ): Outcome<*, *> {
        val first = e.entry
        // Each inner map is resolved for the same locale, and each failure is rewrapped so the
        // error names the outer tag whose value is missing.
        val map: Map<LocaleTag, Outcome<*, *>> = e.map.mapValues { (t, value1) ->
            val tt = t.value
            when (val resolved = resolveEntry(value1, locale)) {

                is SessionState<*> -> resolved

                is DeferredMessage<*> -> DeferredMessage(
                    ServiceConnectionListener(ComposeHelpers5Item(locale, tt), emptyList())
                )
            }
        }
        // The head's outcome is read from the resolved map by its key; getValue throws if the head
        // key is not in e.map.
        val entries = LocaleEntries.create(map, Pair(first.key, map.getValue(first.key)))
        val head = entries.entry
        val others = LinkedHashMap<LocaleTag, String>()
        val errors = ArrayList<ComposeHelpers5Item>()
        var headValue: Outcome<*, *> = head.value
        if (headValue is SessionState<*>) {
            // The head success must hold a String, or this cast throws.
            headValue = SessionState(headValue.value as String)
        }
        if (headValue is SessionState<*>) {
            // The head success is paired with its key so the final result can rebuild the head
            // entry.
            headValue = SessionState(Pair(head.key, headValue.value))
        }
        if (headValue is DeferredMessage<*>) {
            errors.addAll(headValue.value as ServiceConnectionListener)
        }
        // The head key is skipped in this loop because the head was handled above.
        for ((key, result) in entries.map) {
            if (result is SessionState<*>) {
                // successful values are only collected while no error has been seen
                if (errors.isEmpty() && key != head.key) {
                    others[key] = result.value as String
                }
                continue
            }
            if (result is DeferredMessage<*> && key != head.key) {
                @Suppress("UNCHECKED_CAST")
                errors.addAll(result.value as Collection<ComposeHelpers5Item>)
            }
        }
        // Any error, from the head or from another tag, makes the whole result a failure holding
        // all of them; for example, two tags missing the locale give a failure with two items.
        val compound = NonEmptyLists.fromList(errors)
        if (compound != null) {
            return DeferredMessage(compound)
        }
        // This is reached only with no errors, so headValue is a success holding the key and
        // string pair.
        @Suppress("UNCHECKED_CAST")
        return SessionState(
            LocaleEntries.create(others, Outcomes.getOrThrow(headValue) as Pair<LocaleTag, String>)
        )
    }

    @JvmStatic
    fun toJavaLocale(locale: LogStrings): Locale {
        // Round-trips through the language tag string to produce a java.util.Locale.
        val br = locale.tag.toLanguageTag()

        val br2 = Locale.forLanguageTag(br)
        return br2
    }

    @JvmStatic
    fun toUnderscoreTag(locale: Locale): String {
        val normalized = locale.toLanguageTag()
        // Example: the locale zh-Hant-TW becomes zh_Hant_TW, which is the key format
        // findSupportedLocale compares against.
        val q = normalized.replace('-', '_')
        return q
    }

    @JvmStatic
    fun toTagString(locale: LogStrings): String {

        val this2 = locale.tag.toLanguageTag()

        val this3 = this2.replace('-', '_')
        return this3
    }

    /**
     * Supplies a script for Chinese regions, used only when the requested locale has no explicit
     * script.
     */
    @JvmField
    val SCRIPT_BY_REGION: Map<String, String> = mapOf(
        "CN" to "Hans",
        "SG" to "Hans",
        "MY" to "Hans",

        "TW" to "Hant",
        "HK" to "Hant",
        "MO" to "Hant"

    )
}
