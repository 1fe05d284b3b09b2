/*
 * Serializable card carrying an article's id and title inside an Article payload.
 */
package helpcenter

import kotlinx.serialization.Serializable

@Serializable
data class ArticleCard(val articleId: String, val title: String)
