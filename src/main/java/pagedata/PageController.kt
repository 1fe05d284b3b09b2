package pagedata

/** Drives a paged list; its loader keeps the list's event log in a cell. */
class PageController(@JvmField val loader: Loader) {
    class Loader(@JvmField val cell: Any?)
}
