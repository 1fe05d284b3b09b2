package app.identity.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/** A request to the identity credential service: the credential type asked for and its options. */
class IdentityRequest(@JvmField val type: String, @JvmField val options: Bundle) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeBundle(options)
    }
}
