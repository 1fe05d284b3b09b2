package app.intercom.screens

/** The transitions of a screen opened as a tab: enter and exit give none, so the screen switches at once. */
object Tab {
    @JvmField
    val enter: Function1<Any?, Any?> = { null }

    @JvmField
    val exit: Function1<Any?, Any?> = { null }
}
