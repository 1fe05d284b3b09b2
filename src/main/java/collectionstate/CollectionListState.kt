package collectionstate

import io.intercom.android.sdk.models.TeamPresence

/** What the help centre's collection screen shows. */
sealed class CollectionListState

object CollectionListLoading : CollectionListState()

/** A collection loaded: its texts and rows (sub-collections, articles, team help, presence). */
data class CollectionListContent(
    val collectionId: String,
    val title: String,
    val summary: String,
    val authorInfo: Any?,
    val articleCountText: String,
    val rows: List<Any>,
) : CollectionListState()

/** The load failed; state says what to show and what a retry does. */
data class CollectionListError(val state: Any) : CollectionListState()

/** A row opening a sub-collection. */
data class SubCollectionRow(val id: String, val title: String)

/** A row opening an article. */
data class ArticleRow(val data: ArticleRowData)

/** An article row's texts; summaryVisibility is a View visibility (GONE without a summary). */
data class ArticleRowData(
    val id: String,
    val title: String,
    val summary: String,
    val summaryVisibility: Int,
    val author: Any?,
    val updatedAt: String?,
)

/** The row offering to ask the team for help. */
object TeamHelpRow

/** The row showing who of the team is around. */
data class TeamPresenceRow(val presence: TeamPresence)
