// Stand-in for Compose UI's TextFieldValue under the name app.text.TextValue (AAR-only): annotated is the text.
package app.text

import k3.AnnotatedString

class TextValue(val annotated: AnnotatedString)
