package app.util5

import android.database.sqlite.SQLiteDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import schema.IndexInfo
import sqlite.AndroidSupportDatabase

@RunWith(RobolectricTestRunner::class)
class ComposeHelpers5Test {
    @Test
    fun indexInfoListsKeyColumnsInKeyOrderWithTheirOrder() {
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE t (a INTEGER, b TEXT, c TEXT)")
        db.execSQL("CREATE INDEX ix ON t (c DESC, a)")
        assertEquals(IndexInfo("ix", false, listOf("c", "a"), listOf("DESC", "ASC")), AndroidSupportDatabase(db).readIndexInfo("ix", false))
        db.execSQL("CREATE TABLE p (id INTEGER PRIMARY KEY, k INTEGER)")
        db.execSQL("CREATE TABLE ch (x INTEGER REFERENCES p(id), y INTEGER REFERENCES p(k))")
        val keys = db.rawQuery("PRAGMA foreign_key_list(`ch`)", null).readForeignKeyList()
        assertEquals(listOf(0, 1), keys.map { it.id })
    }

}
