package app.survey2

/**
 * A step's onward link: its title and the uri it opens; viaExternalBrowser when the uri is a web
 * link (no app uri given), opened outside the app.
 */
data class SurveyAction(
    @JvmField val title: String,
    @JvmField val uri: String,
    @JvmField val viaExternalBrowser: Boolean,
)
