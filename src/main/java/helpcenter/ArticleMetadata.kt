/*
 * Id and optional title copied from a fetched article's card into Content.
 */
package helpcenter

data class ArticleMetadata(val id: String, val title: String?)
