package transform

/** How a drawn frame changes a drawable's opacity: left as the frame is, or made translucent. */
enum class Opacity {
    UNCHANGED,
    TRANSLUCENT,
}
