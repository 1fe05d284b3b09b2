package am

import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A messenger request's callback that hands a successful body to onResponse; an error status, an
 * empty body or a failed call is logged and dropped. kind tells the request kinds apart in the log.
 */
abstract class ResponseCallback(@JvmField val kind: Int) : Callback<Any?> {
    abstract fun onResponse(body: Any)

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            onResponse(body)
        } else {
            Log.w("Intercom", "request kind $kind failed with status ${response.code()}")
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        Log.w("Intercom", "request kind $kind failed: ${t.message}")
    }
}
