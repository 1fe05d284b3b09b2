package models

/** What a screen shows: whether it is enabled and whether it is loading. */
data class ScreenState(val enabled: Boolean, val loading: Boolean)
