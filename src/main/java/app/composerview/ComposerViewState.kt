package app.composerview

/** What the message composer view shows. Its callers only hand it on to the composable that shows it. */
open class ComposerViewState
