package ipc

import android.os.IBinder
import android.os.Message
import android.os.Parcel

/** Sends messages to a Play services messenger that speaks the compat interface over binder. */
class MessengerCompat(private val binder: IBinder) {
    fun send(message: Message) {
        val data = Parcel.obtain()
        data.writeInterfaceToken("com.google.android.gms.iid.IMessengerCompat")
        data.writeInt(1)
        message.writeToParcel(data, 0)
        try {
            binder.transact(1, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}
