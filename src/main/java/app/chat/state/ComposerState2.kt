package app.chat.state

/**
 * What the bottom composer of a conversation shows (text input, reactions, ended notice, ...).
 */
interface ComposerState2
