package paywall

/** A font a paywall declares, under its name; font is its spec (a FontSpec when it can be fetched). */
data class FontEntry(@JvmField val name: String, @JvmField val font: Any?)
