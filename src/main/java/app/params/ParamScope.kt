package app.params

// A scope in a chain of scopes; each may carry its own params.
interface ParamScope {
    fun parent(): ParamScope?

    fun params(): Map<*, *>?
}
