// Stand-in for Compose UI's text-field value (AAR-only): the text, its selection range and its composing range (null
// when none).
package textinput

data class EditorValue(val text: String, val selection: Long, val composition: Long? = null)
