package app.rum

/** The layout-shift block of an event's internal part: the device pixel ratio, null when not said. */
data class DdCls(val getAsJsonNumber: Number?)
