package settings

/** Reads its settings once, on first use. */
class SettingsHolder(@JvmField val lazySettings: Lazy<Settings>)
