package steps

import sqlite.SqliteDb

/** One schema change from one database version to another. */
fun interface MigrationStep {
    fun migrate(db: SqliteDb)
}
