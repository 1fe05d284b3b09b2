package rh

/**
 * A recorded event's connectivity: its status (1 connected, 2 not connected, 3 maybe), the interfaces used (null when
 * not given), the effective connection type (1 to 4, 0 when not given) and the cellular details (null when none).
 */
data class ConnectivityState(
    val status: Int,
    val interfaces: List<ConnectionInterface>?,
    val effectiveType: Int,
    val cellular: Any?,
)
