package app.setup

/** How a renderer is set up: its frame rate and whether it keeps drawing while paused. */
class Configuration(@JvmField val frameRate: Int, @JvmField val drawWhilePaused: Boolean)
