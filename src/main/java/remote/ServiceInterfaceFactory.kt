/*
 * Turns a binder of the remote event service into an EventService. A binder in the same process
 * that already implements it is returned as is; any other binder gets a Proxy, which writes each
 * send call into a Parcel and reads the Int it returns.
 */
package remote

import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException

/** Wraps the binder of the remote event service in [EventService], whose calls go over the binder. */
object ServiceInterfaceFactory {
    const val DESCRIPTOR = "remote.EventService"
    private const val SEND = IBinder.FIRST_CALL_TRANSACTION

    interface EventService {
        @Throws(RemoteException::class)
        fun send(bundle: Bundle): Int
    }

    @JvmStatic
    fun asInterface(binder: IBinder): EventService {
        // The lookup only gives a match when the binder lives in this process.
        val local = binder.queryLocalInterface(DESCRIPTOR)
        if (local is EventService) return local
        return Proxy(binder)
    }

    private class Proxy(private val binder: IBinder) : EventService {
        override fun send(bundle: Bundle): Int {
            val data = Parcel.obtain()
            val reply = Parcel.obtain()
            try {
                data.writeInterfaceToken(DESCRIPTOR)
                // The 1 before the bundle is the usual binder marker for a non-null parcelable
                // argument.
                data.writeInt(1)
                bundle.writeToParcel(data, 0)
                binder.transact(SEND, data, reply, 0)
                // Throws any exception the service sent back before the reply's Int is read.
                reply.readException()
                return reply.readInt()
            } finally {
                // Both parcels go back to the pool even when the call throws.
                reply.recycle()
                data.recycle()
            }
        }
    }
}
