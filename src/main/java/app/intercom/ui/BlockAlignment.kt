package app.intercom.ui

// How a block's image fits its box.
enum class BlockAlignment {
    CROPPED,
}
