// Stand-in for Compose UI's Android text input service (textinput.ViewBinder, AAR-only): the view it serves, its input
// method context (the lazily got InputMethodManager, the view, the keyboard controller), the queued commands (TlvKey
// values) and the callback posted to run them (null when none is posted).
package textinput

import android.view.View

class ViewBinder(@JvmField val view: View, @JvmField val inputMethod: InputMethodContext) {
    class InputMethodContext(@JvmField val view: Any?, @JvmField val manager: Any?, @JvmField val keyboard: Any?)

    /** The queued commands: items holds them in order, size how many there are. */
    class Commands {
        @JvmField
        var items: Array<Any?> = arrayOfNulls(16)

        @JvmField
        var size = 0

        fun add(command: TlvKey) {
            if (size == items.size) items = items.copyOf(size * 2)
            items[size++] = command
        }

        fun clear() {
            java.util.Arrays.fill(items, 0, size, null)
            size = 0
        }
    }

    @JvmField
    val commands = Commands()

    @JvmField
    var pendingCallback: Runnable? = null
}
