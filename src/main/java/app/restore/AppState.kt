package app.restore

/** What the restore screen shows: its state (an error, ...). */
interface AppState
