package app.state

/** Where a scrolled list stands. */
interface ScrollPosition
