package hy

// Where a conversation was started from: the article's id (a) and title (b).
data class g_2(@JvmField val a: String?, @JvmField val b: String?)
