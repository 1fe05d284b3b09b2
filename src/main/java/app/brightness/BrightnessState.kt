package app.brightness

import values.Value

/** The screen brightness from 0 to 1, in tenths; null while it can't be read. */
data class BrightnessState(@JvmField val brightness: Float?) : Value
