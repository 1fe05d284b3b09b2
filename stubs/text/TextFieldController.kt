// Stand-in for Compose foundation's legacy text field state under the name text.TextFieldController (AAR-only):
// whether it has focus, its edit processor, its value-change and IME-action callbacks and the input session running.
package text

class TextFieldController(
    @JvmField val processor: Any?,
    @JvmField val onValueChange: Any?,
    @JvmField val onImeAction: Any?,
) {
    @JvmField
    var focused = false

    @JvmField
    var inputSession: Any? = null

    fun hasFocus(): Boolean = focused
}
