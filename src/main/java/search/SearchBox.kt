package search

/** The text typed into a search field. */
class SearchBox {
    @JvmField
    var query: String = ""
}
