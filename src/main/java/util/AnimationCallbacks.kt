package util

/** What to run when an animated image starts and when it ends. */
class AnimationCallbacks(@JvmField val onStart: Function0<*>?, @JvmField val onEnd: Function0<*>?)
