package app.coroutine

/** What to run when a held resource is released. */
class ReleaseCallback(@JvmField val onRelease: () -> Unit)
