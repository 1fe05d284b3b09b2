package paywall

/** A font family and the address it is fetched from when not found on the device. */
data class FontSpec(@JvmField val family: String, @JvmField val url: String)
