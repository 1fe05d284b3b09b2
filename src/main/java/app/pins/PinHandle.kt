package app.pins

/** A pin that keeps a lazy list item composed while it is active. */
class PinHandle {
    @JvmField
    var active = true
}
