package device

/**
 * The cellular part of a connectivity report: radio technology and carrier, each null when unknown.
 */
data class Cellular(
    val technology: String?,
    val carrierName: String?,
)
