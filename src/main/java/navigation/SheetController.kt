package navigation

/**
 * The bottom sheet shown over a screen, if any; dismiss closes it (while one is shown, it is the navigator's current
 * sheet, in place of the route under the current one). The navigation controller (sheet.SheetController) is one.
 */
open class SheetController : y9.v("") {
    private var sheet: Any? = null

    override fun currentSheet(): Any? = sheet

    fun show(content: Any) {
        sheet = content
    }

    override fun dismiss() {
        sheet = null
    }
}
