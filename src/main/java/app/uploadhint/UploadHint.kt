package app.uploadhint

/** The hint under a file-upload question: plain text, or a string resource with its arguments. */
sealed class UploadHint

data class PlainHint(val text: String) : UploadHint()

data class ResourceHint(val stringRes: Int, val args: List<Pair<String, String>> = emptyList()) : UploadHint()
