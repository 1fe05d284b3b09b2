package app.model

import app.events.LcpSubParts

/** When the largest content was painted, which element and resource it was, and how its time splits up. */
data class LcpData(
    val timestamp: Long,
    val targetSelector: String?,
    val resourceUrl: String?,
    val subParts: LcpSubParts?,
)
