// Stand-in for Compose UI's text-field value (AAR-only): the text and its selection range.
package textinput

data class EditorValue(val text: String, val selection: Long)
