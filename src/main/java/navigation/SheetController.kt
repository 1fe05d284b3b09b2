package navigation

/** The bottom sheet shown over a screen, if any; dismiss closes it. */
class SheetController {
    private var sheet: Any? = null

    fun currentSheet(): Any? = sheet

    fun show(content: Any) {
        sheet = content
    }

    fun dismiss() {
        sheet = null
    }
}
