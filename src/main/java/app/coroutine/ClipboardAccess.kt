package app.coroutine

/** Access to the system clipboard. */
interface ClipboardAccess
