/*
 * Serializable response body that successful fetchArticle results are cast to.
 */
package helpcenter

import kotlinx.serialization.Serializable

@Serializable
data class ArticleResponse(val article: Article)
