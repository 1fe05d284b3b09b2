/*
 * Packs a table row's cells into a parcel and builds rows from cell builders. Cells are written
 * inline through their own writeToParcel, with no class name, and read back through
 * TableCell.CREATOR. Each row's layout is therefore its cell count, then each cell's block count
 * and blocks.
 */
package io.intercom.android.sdk.blocks.lib.models

import android.os.Parcel
import android.os.Parcelable

data class TableRow(
    val cells: List<TableCell> = listOf()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(cells.size)
        for (ttCell in cells) {
            ttCell.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Builder {
        var cells: List<TableCell.Builder>? = null

        fun withCells(cells: List<TableCell.Builder>?) = apply { this.cells = cells }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Builder) return false

            if (cells != other.cells) return false

            return true
        }

        override fun hashCode(): Int {
            return cells?.hashCode() ?: 0
        }

        fun build(): TableRow {
            // A null cell list gives a row with no cells, and null builders are skipped.
            val cellList = cells.orEmpty().mapNotNull { it?.build() }
            return TableRow(cellList)
        }
    }

    class Creator : Parcelable.Creator<TableRow> {
        override fun createFromParcel(parcel: Parcel): TableRow {
            val cells = parcel.readInt()
            // For example, a row of two cells holding one block each reads 2, then 1 and a block,
            // then 1 and a block.
            val cellList = ArrayList<TableCell>(cells)
            for (i in 0 until cells) {
                cellList.add(TableCell.CREATOR.createFromParcel(parcel))
            }
            return TableRow(cellList)
        }

        override fun newArray(size: Int): Array<TableRow?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TableRow> = Creator()
    }
}
