/*
 * Keeps the CREATE statements of the work database's seven tables and uses them both to build the
 * tables and to check an existing database. validateSchema compares each table's actual columns
 * with the names parsed from its statement and stops at the first table that lacks one. Column
 * types, keys and extra columns are not checked.
 */
package room

import common.SqlQuery
import sqlite.SqliteDb

/** Creates and checks the tables of the work database; database is the database object it belongs to. */
class WorkDbDelegate(@JvmField val database: Any) {
    /** valid, or the first table found wrong as expected. */
    class SchemaCheck(@JvmField val valid: Boolean, @JvmField val expected: String)

    companion object {
        /**
         * Insertion order is kept, so tables are created and checked in this order. Each key must
         * equal the table name in its statement, because validation queries by key.
         */
        private val TABLES = linkedMapOf(
            "Dependency" to "CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`))",
            "WorkSpec" to "CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `last_enqueue_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "WorkTag" to "CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`))",
            "SystemIdInfo" to "CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `generation` INTEGER NOT NULL DEFAULT 0, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`, `generation`))",
            "WorkName" to "CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`))",
            "WorkProgress" to "CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`))",
            "Preference" to "CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))",
        )

        @JvmStatic
        fun createAllTables(db: SqliteDb) {
            for (sql in TABLES.values) {
                // An existing table is left as it is, whatever columns it has.
                db.database.execSQL(sql)
            }
        }

        /** Every table is there with the columns its CREATE statement names. */
        @JvmStatic
        fun validateSchema(db: SqliteDb): SchemaCheck {
            for ((table, sql) in TABLES) {
                val columns = HashSet<String>()
                // Column 1 of each table_info row is the column name. A missing table gives no
                // rows, so it fails the check below.
                db.query(SqlQuery("PRAGMA table_info(`" + table + "`)", 3)).use { cursor ->
                    while (cursor.moveToNext()) {
                        columns.add(cursor.getString(1))
                    }
                }
                // For WorkTag this gives [tag, work_spec_id]. The PRIMARY KEY list is skipped
                // because no type follows the names in it.
                val wanted = Regex("`([a-z_]+)` (TEXT|INTEGER|BLOB)").findAll(sql).map { it.groupValues[1] }.toList()
                if (!columns.containsAll(wanted)) {
                    // The found columns come from a HashSet, so their order in the message is not
                    // fixed.
                    return SchemaCheck(false, table + "(" + wanted.joinToString(",") + ")\n Found:\n" + columns.joinToString(","))
                }
            }
            return SchemaCheck(true, "")
        }
    }
}
