// Stand-in for a string template library under the name text.TemplateFormatter: the pattern's {key} placeholders are
// filled with the values put for them.
package text

import android.content.Context

class TemplateFormatter(private val pattern: CharSequence) {
    private val values = LinkedHashMap<String, CharSequence>()

    fun put(value: CharSequence, key: String): TemplateFormatter {
        values[key] = value
        return this
    }

    fun format(): CharSequence {
        var text = pattern.toString()
        for ((key, value) in values) {
            text = text.replace("{$key}", value.toString())
        }
        return text
    }

    companion object {
        @JvmStatic
        fun from(context: Context, id: Int): TemplateFormatter = TemplateFormatter(context.getText(id))
    }
}
