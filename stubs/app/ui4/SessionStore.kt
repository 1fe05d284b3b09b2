// Stand-in for Compose UI's SaveableStateHolder under the name app.ui4.SessionStore (AAR-only): saved values by key.
package app.ui4

class SessionStore {
    @JvmField
    val saved = HashMap<Any, Any?>()
}
