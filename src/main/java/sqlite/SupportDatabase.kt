package sqlite

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import sqlquery.SimpleQuery

// A database the app reads through queries.
interface SupportDatabase {
    fun query(query: SimpleQuery): Cursor
}

// A SupportDatabase over an Android SQLite database.
class AndroidSupportDatabase(private val database: SQLiteDatabase) : SupportDatabase {
    override fun query(query: SimpleQuery): Cursor = database.rawQuery(query.sql, null)
}
