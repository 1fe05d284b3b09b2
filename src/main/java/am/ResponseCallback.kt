package am

import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A messenger request's callback that hands a successful body to onResponse; an error status, an
 * empty body or a failed call is logged and dropped. kind tells the request kinds apart in the log.
 */
abstract class ResponseCallback<T>(@JvmField val kind: Int) : Callback<T> {
    abstract fun onResponse(body: Any)

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            onResponse(body as Any)
        } else {
            Log.w("Intercom", "request kind $kind failed with status ${response.code()}")
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        Log.w("Intercom", "request kind $kind failed: ${t.message}")
    }
}
