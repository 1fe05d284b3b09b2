package app.prefs

/** A stored preference: defaultValue is what it reads as while nothing is stored. */
open class PreferenceSpec(@JvmField val defaultValue: Any?)
