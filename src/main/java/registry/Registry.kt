package registry

/** Where the purchases bridge keeps the actions waiting on its status (SwitchLambda kind 17 registers one). */
interface Registry {
    fun register(action: app.coroutine3.Action)
}
