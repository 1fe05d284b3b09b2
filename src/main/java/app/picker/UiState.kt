package app.picker

/** What a picker screen shows; TextButton is one: a call-to-action label. */
interface UiState
