package model

import device.Cellular

/**
 * A connectivity report: status (1 connected, 2 not connected, 3 maybe; see SessionTypeNames.nameOf), the network
 * interfaces in use (null when not said), the effective connection type (1 to 4, 0 when not said; see
 * SessionTypeNames.effectiveNameOf) and the cellular part (null when not said).
 */
data class Connectivity(
    @JvmField val status: Int,
    @JvmField val interfaces: List<InterfaceType>?,
    @JvmField val effectiveType: Int,
    @JvmField val cellular: Cellular?,
)

/** A network interface of a connectivity report; value is its JSON name. */
enum class InterfaceType(@JvmField val value: String) {
    BLUETOOTH("bluetooth"),
    CELLULAR("cellular"),
    ETHERNET("ethernet"),
    WIFI("wifi"),
    WIMAX("wimax"),
    MIXED("mixed"),
    OTHER("other"),
    UNKNOWN("unknown"),
    NONE("none"),
}
