package app.intercom.ui

/** An inline text block's style as its semantics read it: text is what is read out after the block's font. */
class BlockStyle(@JvmField val text: String)
