package paths

import java.io.File

/** A path split into its root (e.g. "/" or "C:\") and the names below it. */
data class PathParts(val root: File, val segments: List<File>)
