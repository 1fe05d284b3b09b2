/*
 * UI state holding only the text for a call-to-action button.
 */
package app.picker

data class TextButton(val ctaText: String) :
    UiState
