package units

/** The end of a field a position that is not fixed stands for. */
enum class DragState { START, END }
