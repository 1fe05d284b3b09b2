package app.coroutine

/** Opens the links a text shows (a URI handler). */
fun interface ThemeHolder {
    fun open(url: String)
}
