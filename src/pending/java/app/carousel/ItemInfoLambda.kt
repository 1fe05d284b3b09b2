/*
 * Serves as a zero-argument lambda over a ContentState whose kind picks the returned value. Many
 * kinds just read a state member, and several repeat the same read under different numbers. A few
 * derive values: the country's locales, a matching locale tag, the newest option timestamp, the
 * distinct item list and the current selection. Results are typed Any?, so callers must cast them.
 */
package app.carousel

import content.ContentState
import content.OptionSelectors
import content.SelectedContent
import java.text.NumberFormat
import java.util.Locale
import java.util.Objects
import java.util.TreeMap
import locale.LocaleConverter
import themes.Theme
import theming.ThemeResolver

class ItemInfoLambda(
    val owner: ContentState,
    val kind: Int,
) : () -> Any? {

    /**
     * with(owner) makes bare names such as countryCode, options and locale() resolve against the
     * ContentState.
     */
    override fun invoke(): Any? = with(owner) {
        when (kind) {
            0 -> selectedContent()
            1 -> region.current()
            2 -> details()
            3 -> trackingInfo
            4 -> selectedContent()
            5 -> region.current()
            6 -> details()
            7 -> trackingInfo
            8 -> settings
            // Locales of the configured country, keyed by lower-case language.
            9 -> countryCode.let { countryCode ->
                if (countryCode.isNullOrBlank()) {
                    // A null or blank country code yields an empty map instead of matching every
                    // locale.
                    emptyMap<String, Locale>()
                } else {
                    // POSIX variants are excluded. When several locales share a language, the
                    // later one replaces the value but the key keeps its first position in the
                    // LinkedHashMap.
                    Locale.getAvailableLocales()
                        .filter { locale: Locale ->
                            locale.country.equals(countryCode, ignoreCase = true) &&
                                    !locale.variant.equals("POSIX", ignoreCase = true)
                        }
                        .associateByTo(LinkedHashMap()) { it.language.lowercase() }
                }
            }
            // Prefers a locale of the country with the same language, then one that formats numbers alike.
            10 -> countryLocales.let { localeMap ->
                countryCode.let { countryCode ->
                    if (countryCode.isNullOrBlank()) {
                        // Kind 10 makes the same blank check itself and returns the current locale
                        // unchanged.
                        locale()
                    } else {
                        val language = locale().a.language.lowercase()
                        // The default pick is the current locale with its region replaced by the
                        // upper-cased country code, for example "ch" gives region CH; setRegion
                        // throws IllformedLocaleException for a code that is not a well-formed
                        // region.
                        var pickedLocale = Locale
                            .Builder()
                            .setLocale(LocaleConverter.toJavaLocale(locale()))
                            .setRegion(countryCode.uppercase())
                            .build()
                        val languageMatch: Locale? = localeMap.value[language]
                        if (languageMatch != null) {
                            pickedLocale = languageMatch
                        } else {
                            // With no language match, the first country locale whose formatted
                            // 1234567.89 equals the default pick's output replaces it; if none
                            // matches, the built default remains.
                            for (localeToCheck: Locale in localeMap.value.values) {
                                val formattedNative = NumberFormat
                                    .getNumberInstance(localeToCheck)
                                    .format(1234567.89)
                                val formattedTarget = NumberFormat
                                    .getNumberInstance(pickedLocale)
                                    .format(1234567.89)
                                if (formattedNative == formattedTarget) {
                                    pickedLocale = localeToCheck
                                    break
                                }
                            }
                        }
                        // Either way the result is the picked locale's language tag passed to
                        // s3.a_2.
                        s3.a_2(
                            Objects.requireNonNull(
                                pickedLocale.toLanguageTag()
                            )
                        )
                    }
                }
            }
            // Underscores become hyphens, so a tag such as en_US becomes en-US.
            11 -> languageSetting.value.tag
                .replace('_', '-')
                .let { s3.a_2(Objects.requireNonNull(it)) }
            // Joins common options with the current region's options (none if the region has no
            // entry), keeps those the mapper and predicate accept, and returns the largest
            // updatedAt, or null when nothing remains.
            12 -> (options.common + (options.byRegion[region.current()] ?: emptyList()))
                .asSequence()
                .map(OptionSelectors.mapper)
                .filter(OptionSelectors.predicate)
                .maxByOrNull { it.updatedAt }
                ?.updatedAt
            // TreeMap orders regions by key before flattening, so duplicates resolve the same way
            // every time: distinctBy keeps the first item per id, and common options come first.
            13 -> (options.common + TreeMap(options.byRegion).values
                .flatten())
                .map { it.item }
                .distinctBy { it.id }
            // Theme.DEFAULT covers both no selection and a selection whose theme is null.
            14 -> selectedContent()?.theme ?: Theme.DEFAULT
            // Builds the selection only when selectedId resolves to an option; a null id or an
            // unknown id gives fallbackContent.value.
            15 -> selectedId.value?.let { id: String ->
                findOption(id)?.let { option ->
                    SelectedContent(
                        option.item,
                        option.display,
                        id,
                        ThemeResolver.resolve(
                            option.item,
                            option.display,
                        ),
                    )
                }
            } ?: fallbackContent.value
            16 -> locale()
            17 -> selectedContent()
            18 -> region.current()
            19 -> details()
            20 -> trackingInfo
            21 -> settings
            22 -> selectedContent()
            23 -> region.current()
            24 -> details()
            25 -> trackingInfo
            26 -> selectedContent()
            27 -> region.current()
            28 -> details()
            else -> trackingInfo
        }
    }
}
