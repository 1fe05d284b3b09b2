package states

import app.survey2.SurveyInput

/**
 * A list screen's source of rows: layout is the state holding how the rows are laid out (a layouts.LayoutInfo); the
 * rows are read by index as paged items.
 */
interface ListSource : app.paging.PagingItems {
    val layout: androidx.compose.runtime.State<Any?>
}

/** The screen shows its rows (source), their labels, an announcement above them (if any) and a footer if asked. */
class ContentState(
    @JvmField val source: ListSource,
    @JvmField val labels: Map<*, *>,
    @JvmField val announcement: Any?,
    @JvmField val hasFooter: Boolean,
) : SurveyInput()

/** The screen failed: its message and whether it can be retried. */
class ErrorState(@JvmField val message: String?, @JvmField val retryable: Boolean) : SurveyInput()

/** The screen is loading. */
class LoadingState : SurveyInput()
