package app.identity

import android.os.IBinder
import android.os.Parcel

/** Speaks to the identity credential service behind remote; transact sends one call without waiting for a reply. */
class IdentityServiceProxy(private val remote: IBinder) : IdentityService {
    override fun asBinder(): IBinder = remote

    fun transact(data: Parcel, code: Int) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}
