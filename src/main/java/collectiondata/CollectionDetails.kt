package collectiondata

/**
 * A help centre collection as the API gives it: its texts, its sub-collections and its articles.
 */
data class CollectionDetails(
    val id: String,
    val title: String,
    val summary: String,
    val authorInfo: Any?,
    val articleCountText: String,
    val subCollections: List<SubCollection>,
    val articles: List<ArticleSummary>,
) {
    data class SubCollection(val id: String, val title: String)

    data class ArticleSummary(val id: String, val title: String, val summary: String, val author: Any?, val updatedAt: String?)
}
