package room

import android.database.sqlite.SQLiteStatement
import sqlite.SqliteDb

/**
 * Tracks which tables changed: set up once per open database (initialized, under lock); cleanupStatement clears
 * the change marks. syncTriggers adds an update trigger for each observed table.
 */
class InvalidationTracker {
    @JvmField
    val lock = Any()

    @JvmField
    var initialized = false

    @JvmField
    var cleanupStatement: SQLiteStatement? = null

    /** Table names with their ids in room_table_modification_log. */
    @JvmField
    val observedTables = LinkedHashMap<String, Int>()

    fun syncTriggers(db: SqliteDb) {
        for ((table, id) in observedTables) {
            for (operation in arrayOf("UPDATE", "DELETE", "INSERT")) {
                db.database.execSQL(
                    "CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + table + "_" + operation + "` AFTER " +
                        operation + " ON `" + table + "` BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = " +
                        id + " AND invalidated = 0; END"
                )
            }
        }
    }
}
