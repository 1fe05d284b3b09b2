package localization

import java.util.Locale

/** Turns a session's locale tag ("fr", "pt-BR", "pt_BR") into a Locale; a missing tag gives the default one. */
object LocaleMapper {
    @JvmStatic
    fun toLocale(tag: String?): Locale =
        if (tag.isNullOrBlank()) Locale.getDefault() else Locale.forLanguageTag(tag.replace('_', '-'))
}
