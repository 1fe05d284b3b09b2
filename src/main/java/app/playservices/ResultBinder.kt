package app.playservices

import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * The binder a service answers a call through: transaction 1 carries a status (0 = success) and, on success, a
 * Bundle; the task source is completed with the Bundle or failed with the status. kind tells which call it answers.
 */
open class ResultBinder(@JvmField val kind: Int, @JvmField val source: TaskCompletionSource<*>) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code != 1) return super.onTransact(code, data, reply, flags)
        val status = data.readInt()
        @Suppress("UNCHECKED_CAST")
        val target = source as TaskCompletionSource<Any?>
        if (status == 0) {
            target.trySetResult(if (data.readInt() != 0) data.readBundle(javaClass.classLoader) else Bundle.EMPTY)
        } else {
            target.trySetException(RemoteException("Service call failed with status $status"))
        }
        reply?.writeNoException()
        return true
    }
}
