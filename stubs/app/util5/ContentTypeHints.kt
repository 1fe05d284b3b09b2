// Stand-in for Compose UI's autofill content-type lookup (AAR-only): the hints a content type stands for.
package app.util5

import app.autofill.ContentTypeValue

object ContentTypeHints {
    @JvmStatic
    fun hintsOf(contentType: ContentTypeValue): Array<String> = contentType.hints
}
