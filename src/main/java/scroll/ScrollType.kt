package scroll

/** Whether a layout block scrolls. */
enum class ScrollType { NONE, SCROLL }
