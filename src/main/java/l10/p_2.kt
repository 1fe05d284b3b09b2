package l10

// The page viewer with a document open: a its title (null: untitled).
class p_2(@JvmField val a: String?) : q
