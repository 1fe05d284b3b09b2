package uri

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/** A content:// URI handed between screens; it travels in a parcel as the Uri itself. */
class ContentUri(@JvmField val uri: Uri) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
    }
}
