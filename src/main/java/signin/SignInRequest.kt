package signin

import android.os.Parcel
import android.os.Parcelable

/** A request to start sign-in for the app's server client id. */
class SignInRequest(@JvmField val clientId: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(clientId)
    }
}
