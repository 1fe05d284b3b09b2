package sqlite

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteStatement
import common.SqlQuery

/** An open SQLite database with the calls the open helper and its callbacks use. */
class SqliteDb(@JvmField val database: SQLiteDatabase) {
    fun query(query: SqlQuery): Cursor = database.rawQuery(query.sql, query.args)

    fun compile(sql: String): SQLiteStatement = database.compileStatement(sql)

    fun beginTransaction() {
        database.beginTransaction()
    }

    fun markSuccessful() {
        database.setTransactionSuccessful()
    }

    fun endTransaction() {
        database.endTransaction()
    }
}
