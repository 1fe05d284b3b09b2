package pipeline

import utilities.RemovalReason

/** A removal that is not reported (the batch was dropped before it counted). */
object SkippedRemoval : RemovalReason("skipped")
