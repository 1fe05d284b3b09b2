package app.mediapicker

/** How the picked media's preview opens: with the composer's text, send-only, or just to look. */
sealed class PreviewMode

data class PreviewWithText(val text: String?) : PreviewMode()

object PreviewSendOnly : PreviewMode()

object PreviewViewOnly : PreviewMode()
