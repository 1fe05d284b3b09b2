package app.helpcenter.search

/** The state of a help-centre search. Its callers only hand it on to the composable that shows it. */
open class SearchState
