// Stand-in for Google's data transport event store schema helper (AAR-only): the database the events are kept in.
package hk;

public class SchemaSetup {
    private android.database.sqlite.SQLiteDatabase database;

    /** a: the database, in memory here, with the transport contexts table. */
    public synchronized android.database.sqlite.SQLiteDatabase a() {
        if (database == null) {
            database = android.database.sqlite.SQLiteDatabase.create(null);
            database.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL)");
        }
        return database;
    }
}
