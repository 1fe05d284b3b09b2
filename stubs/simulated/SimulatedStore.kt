// Stand-in for the purchases SDK's simulated store billing under the name simulated.SimulatedStore (AAR-only): the
// listener told when its (simulated) connection is ready; null until one is set.
package simulated

class SimulatedStore {
    @JvmField
    var listener: ConnectionListener? = null

    fun interface ConnectionListener {
        fun onConnected()
    }
}
