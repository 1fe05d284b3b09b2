package navevents

/** One back-navigation gesture event: where the touch is (px) and how far the gesture has gone (0..1). */
data class NavEvent(@JvmField val touchX: Float, @JvmField val touchY: Float, @JvmField val progress: Float)
