package app.localization

/** A paywall's texts in one locale: its offer text templates by key; a template it lacks reads as empty. */
class AppTheme(private val templates: Map<TemplateKey, String>) {
    fun getString(key: TemplateKey): String = templates[key].orEmpty()
}
