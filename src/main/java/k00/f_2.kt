package k00

// What the page viewer opens: the document (f) and its pages' descriptions.
class f_2(@JvmField val f: j_2, @JvmField val pages: List<Any?>)
