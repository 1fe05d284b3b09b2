package pagedata

/** Which end of a paged list a load fills: a fresh start, before the first page, after the last. */
enum class LoadKind { REFRESH, PREPEND, APPEND }
