// Stand-in for the image-compress plug-in's console log (outside code): a line to standard output.
package app.util5

object ConsoleLog {
    @JvmStatic
    fun print(message: Any?) {
        println(message)
    }
}
