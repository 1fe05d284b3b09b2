package dbconfig

/**
 * How a database is opened: migrations (a migration.MigrationTable), whether a downgrade may drop the tables,
 * whether a missing migration is an error, and the versions from which none is needed (dropped instead).
 */
class DbConfig(
    @JvmField val migrations: Any?,
    @JvmField val allowDowngradeReset: Boolean,
    @JvmField val requireMigration: Boolean,
    @JvmField val noMigrationFrom: Set<Int>?,
)
