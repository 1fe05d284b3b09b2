package listevents

/** What a paged list reports: a tap on one of its items (ItemAction) or a request to retry loading. */
sealed interface ListEvent

data class ItemAction(val itemId: String) : ListEvent

object RetryRequested : ListEvent
