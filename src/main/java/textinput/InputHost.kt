package textinput

/** The view text input is typed into. */
class InputHost(@JvmField val view: Any)
