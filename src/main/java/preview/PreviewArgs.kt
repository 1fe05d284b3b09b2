/*
 * Carries the preview screen's arguments through a Parcel: writeToParcel writes URIs, start index
 * and send flag, and CREATOR reads them back in that order.
 */
package preview

import android.os.Parcel
import android.os.Parcelable

/** What the preview screen opens: the files' URIs, the index shown first, and whether sending is offered. */
class PreviewArgs(
    @JvmField val uris: List<String>,
    @JvmField val startIndex: Int,
    @JvmField val showSendAction: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(uris)
        dest.writeInt(startIndex)
        // The Boolean goes as an int, 1 for true; createFromParcel takes any nonzero value as
        // true.
        dest.writeInt(if (showSendAction) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PreviewArgs> {
            // A null list read back becomes an empty one.
            override fun createFromParcel(source: Parcel): PreviewArgs =
                PreviewArgs(source.createStringArrayList() ?: emptyList(), source.readInt(), source.readInt() != 0)

            override fun newArray(size: Int): Array<PreviewArgs?> = arrayOfNulls(size)
        }
    }
}
