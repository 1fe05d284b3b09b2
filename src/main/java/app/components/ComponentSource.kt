package app.components

/** Gives one component of the app's graph each time it is asked. */
interface ComponentSource {
    fun get(): Any?
}
