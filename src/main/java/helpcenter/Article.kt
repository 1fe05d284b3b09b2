/*
 * Serializable article payload pairing a card with an optional related conversation id.
 */
package helpcenter

import kotlinx.serialization.Serializable

@Serializable
data class Article(val relatedConversationId: String? = null, val card: ArticleCard)
