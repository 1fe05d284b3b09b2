// Stand-in for Play services' Messenger IPC client under the names ipc.* (AAR-only): the client (its owner's executor,
// state, bound service, pending requests by id; failWith fails them all, processNext sends the next), a pending
// request (id, fail) and the client's follow-up task (ClientTask: kind 1 sends what is queued).
package ipc

import android.util.SparseArray

class MessengerIpcClient(@JvmField val owner: Owner) {
    class Owner(@JvmField val executor: java.util.concurrent.ScheduledExecutorService)

    @JvmField
    var state = 0

    @JvmField
    var service: Any? = null

    @JvmField
    val pending = SparseArray<PendingRequest>()

    @JvmField
    val queue = java.util.ArrayDeque<PendingRequest>()

    @Synchronized
    fun failWith(message: String?) {
        state = 4
        val error = errors.ApiException(8, message, null)
        for (i in 0 until pending.size()) pending.valueAt(i).fail(error)
        pending.clear()
        while (queue.isNotEmpty()) queue.poll()!!.fail(error)
    }

    @Synchronized
    fun processNext() {
        if (state == 2 && queue.isNotEmpty()) {
            val next = queue.poll()!!
            pending.put(next.id, next)
        }
    }
}

class PendingRequest(@JvmField val id: Int) {
    @JvmField
    var failure: errors.ApiException? = null

    fun fail(error: errors.ApiException) {
        failure = error
    }
}

class ClientTask(@JvmField val client: MessengerIpcClient, @JvmField val kind: Int) : Runnable {
    override fun run() {
        while (true) {
            synchronized(client) {
                if (client.state != 2 || client.queue.isEmpty()) return
                client.processNext()
            }
        }
    }
}
