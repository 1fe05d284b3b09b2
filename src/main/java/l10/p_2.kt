package l10

// The page viewer with a document open: a its title (null: untitled), e the document itself (what the viewer's
// actions are handed; null when not known).
class p_2 @JvmOverloads constructor(@JvmField val a: String?, @JvmField val e: Any? = null) : q
