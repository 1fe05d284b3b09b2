package io.intercom.android.sdk.blocks.lib.models

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TableParcelTest {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun rowOfCellsSurvivesParcelAndBuildersSkipNulls() {
        val cell = TableCell.Builder().withContent(listOf(Block.Builder().withType("paragraph").withText("a"), null) as List<Block.Builder>)
        val row = TableRow.Builder().withCells(listOf(cell, null, TableCell.Builder()) as List<TableCell.Builder>).build()
        // Null builders (as parsed JSON may hold) are dropped; an empty cell stays.
        assertEquals(listOf(1, 0), row.cells.map { it.content.size })

        val parcel = Parcel.obtain()
        row.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = TableRow.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(row, read)
        assertEquals("a", read.cells[0].content[0].text)
    }
}
