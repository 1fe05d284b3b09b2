package app.content

/** What a labelled text block shows beside its text: one of the [ContentStateKind]s or a [ContentStateValue]. */
interface ContentState

/** A value shown as bold text (e.g. an unread count). */
open class ContentStateValue(val value: Any?) : ContentState

/** Primary: the overlay and icon in a row (the messenger's default row slot); Secondary: a round icon with a badge. */
object ContentStateKind {
    @JvmField
    val Primary: ContentState = app.messenger.DefaultRowSlot

    object Secondary : ContentState
}
