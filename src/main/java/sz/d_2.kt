package sz

// A help centre section of suggested articles: a the articles.
class d_2(@JvmField val a: List<Any?>)
