// Stand-in for Compose Foundation's state mapping (AAR-only): a task's state is handed on as it is.
package foundation

object StateMapping {
    @JvmStatic
    fun map(state: Any?): Any? = state
}
