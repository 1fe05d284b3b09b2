package app.avatar.profile

/** Makes the instance it stands for each time it is asked (e.g. a store for the current context). */
interface InstanceFactory {
    fun get(): Any?
}
