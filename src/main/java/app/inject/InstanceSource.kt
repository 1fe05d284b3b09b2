package app.inject

/** Gives the instance it stands for (e.g. the application context) each time it is asked. */
interface InstanceSource {
    fun get(): Any?
}
