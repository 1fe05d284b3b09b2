package state

import app.chat.state.ComposerState2
import text.TextResource

/** The text composer: the text it starts with (null for none) and the hint it shows while empty. */
data class ComposerState(val initialText: String?, val hint: TextResource) : ComposerState2
