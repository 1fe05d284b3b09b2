package app.format

import android.content.Context

/** A text with `{name}` placeholders; put gives a placeholder its value, format fills in the ones given. */
class TextTemplate(private val template: CharSequence) {
    private val values = LinkedHashMap<String, Any?>()

    fun put(value: Any?, key: String): TextTemplate {
        values[key] = value
        return this
    }

    fun format(): CharSequence {
        var text = template.toString()
        for ((key, value) in values) {
            text = text.replace("{$key}", value.toString())
        }
        return text
    }

    companion object {
        @JvmStatic
        fun from(context: Context, resId: Int): TextTemplate = TextTemplate(context.getText(resId))
    }
}
