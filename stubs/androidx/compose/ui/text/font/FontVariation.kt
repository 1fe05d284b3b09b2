// Stand-in for Compose UI text's font variation settings (AAR-only): axis name and value pairs a variable font is
// drawn with.
package androidx.compose.ui.text.font

object FontVariation {
    data class Setting(val axisName: String, val value: Float)

    class Settings(vararg settings: Setting) {
        val settings: List<Setting> = settings.toList()
    }

    fun weight(weight: Int): Setting = Setting("wght", weight.toFloat())

    fun italic(value: Float): Setting = Setting("ital", value)
}
