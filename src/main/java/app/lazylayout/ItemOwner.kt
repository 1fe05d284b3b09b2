package app.lazylayout

import app.pins.PinHandle

/** A lazy list item that may be pinned; pin is its current pin (null when not pinned). */
class ItemOwner {
    @JvmField
    var pin: PinHandle? = null
}
