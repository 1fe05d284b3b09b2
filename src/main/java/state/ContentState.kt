package state

/** What a content screen shows: nothing yet, its loaded items, an empty result or a failure. */
interface ContentState

/** Nothing requested yet; nothing is shown. */
object ContentIdle : ContentState

/** The content loaded: its items, in display order. */
class ContentLoaded(@JvmField val items: List<Any?>) : ContentState

/** Loading gave no items; message says so (a string resource id, 0 for none). */
class ContentEmpty(@JvmField val message: Int) : ContentState

/** Loading failed; reason is kept for the retry screen. */
class ContentFailed(@JvmField val reason: Any?) : ContentState
