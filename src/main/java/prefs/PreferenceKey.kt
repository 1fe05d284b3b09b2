package prefs

// The name a value is stored under.
data class PreferenceKey(val name: String)
