package app.helpcenter.search

/** One suggestion a help-centre search offers. Its callers only hand it on to the composable that shows it. */
open class SearchSuggestion
