package app.billing3

/**
 * How a pricing phase recurs: without end, a fixed number of cycles, or not at all.
 */
enum class DragState {
    INFINITE_RECURRING,
    FINITE_RECURRING,
    NON_RECURRING,
}
