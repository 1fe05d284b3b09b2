package app.logging.model

/** The offering a package was presented in, with the language and locale it is shown in when overridden. */
data class OfferingResult(
    val offeringId: String,
    val languageOverride: String? = null,
    val localeOverride: LocaleOverride? = null,
)
