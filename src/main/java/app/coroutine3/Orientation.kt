package app.coroutine3

/** The direction a scrolling layout scrolls in. */
enum class Orientation { Vertical, Horizontal }
