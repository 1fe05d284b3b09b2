package sections

/** A group of sections of the messenger home. Its callers only hand it on to the composable that shows it. */
open class SectionGroup
