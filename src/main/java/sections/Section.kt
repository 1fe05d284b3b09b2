package sections

/** A section of the messenger home. Its callers only hand it on to the composable that shows it. */
open class Section
