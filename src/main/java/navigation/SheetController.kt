package navigation

/** The bottom sheet shown over a screen, if any; dismiss closes it. The navigation controller (sheet.SheetController) is one. */
open class SheetController : y9.v("") {
    private var sheet: Any? = null

    fun currentSheet(): Any? = sheet

    fun show(content: Any) {
        sheet = content
    }

    fun dismiss() {
        sheet = null
    }
}
