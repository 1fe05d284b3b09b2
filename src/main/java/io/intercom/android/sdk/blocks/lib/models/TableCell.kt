/*
 * Carries a table cell's content blocks across Android parcels and builds cells from nullable
 * block builders. The parcel holds the block count followed by each block written with
 * writeParcelable, and Creator reads that same sequence back, so both sides must change together.
 */
package io.intercom.android.sdk.blocks.lib.models

import android.os.Parcel
import android.os.Parcelable

data class TableCell(
    val content: List<Block> = emptyList()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(content.size)
        for (contentBlock in content) {
            // writeParcelable records the block's class name before its data, which is why the
            // reader passes a class loader.
            dest.writeParcelable(contentBlock, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Builder {
        var content: List<Block.Builder>? = null

        fun withContent(content: List<Block.Builder>?) = apply { this.content = content }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Builder) return false

            if (content != other.content) return false

            return true
        }

        override fun hashCode(): Int {
            return content?.hashCode() ?: 0
        }

        fun build(): TableCell {
            // A null list gives an empty cell, and null builders are dropped, so three builders
            // with one null give two blocks.
            val contentList = content.orEmpty().mapNotNull { it?.build() }
            return TableCell(contentList)
        }
    }

    class Creator : Parcelable.Creator<TableCell> {
        override fun createFromParcel(parcel: Parcel): TableCell {
            val content = parcel.readInt()
            val contentList = ArrayList<Block?>(content)
            for (i in 0 until content) {
                contentList.add(parcel.readParcelable<Block>(TableCell::class.java.classLoader))
            }
            @Suppress("UNCHECKED_CAST")
            return TableCell(contentList as List<Block>)
        }

        override fun newArray(size: Int): Array<TableCell?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TableCell> = Creator()
    }
}
