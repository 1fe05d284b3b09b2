// Stand-in for Compose foundation's text field state under the name app.textfield.TextFieldHolder (AAR-only): focus,
// the current value (its annotated text) and the layout, when laid out.
package app.textfield

class TextFieldHolder(@JvmField var focused: Boolean, @JvmField var value: Value) {
    class Text(@JvmField val text: String)

    class Value(@JvmField val annotated: Text)

    class Layout(private val laidOut: Any?) {
        fun result(): Any? = laidOut
    }

    @JvmField
    var layout: Layout? = null

    fun hasFocus(): Boolean = focused

    fun currentValue(): Value = value
}
