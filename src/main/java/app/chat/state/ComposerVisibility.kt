package app.chat.state

/** Composer state of the plain text composer, shown or hidden; a shown one asks for the keyboard. */
data class ComposerVisibility(@JvmField val visible: Boolean) : ComposerState2
