package net

import retrofit2.Call

/** A call whose answer body is passed through mapper before it is handed out. */
class WrappedCall(@JvmField val call: Call<Any?>, @JvmField val mapper: (Any?) -> Any?) {
    /** Runs the call now and gives the mapped body (null when the answer had none). */
    fun execute(): Any? = call.execute().body()?.let(mapper)

    fun cancel() = call.cancel()
}
