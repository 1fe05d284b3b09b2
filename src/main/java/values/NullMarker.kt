package values

/** Stands for an explicit null value where null itself means "absent". */
object NullMarker
