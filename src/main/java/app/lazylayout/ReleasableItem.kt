package app.lazylayout

/** A lazy list item kept for reuse; released once its slot has let it go. */
class ReleasableItem {
    @JvmField
    var released = false
}
