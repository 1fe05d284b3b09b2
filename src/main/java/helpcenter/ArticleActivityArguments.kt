/*
 * Launch arguments for the article screen, filled from intent extras by ArticleActivityAction.
 */
package helpcenter

data class ArticleActivityArguments(val articleId: String, val metricPlace: String, val isFromSearchBrowse: Boolean, val shouldHideReactions: Boolean)
