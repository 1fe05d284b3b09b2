// Stand-in for AndroidX WorkManager's generated database (AAR-only): its open database (a) and invalidation tracker (d).
package androidx.work.impl;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

public class WorkDatabase_Impl extends WorkDatabase {
    public Object a;
    public room.InvalidationTracker d = new room.InvalidationTracker();

    /** Runs the query on the open database, binding null arguments as SQL NULL. */
    @Override
    public Cursor m(pa.j_2 query) {
        return ((SQLiteDatabase) a).rawQueryWithFactory((db, driver, table, program) -> {
            for (int i = 0; i < query.args.length; i++) {
                if (query.args[i] == null) {
                    program.bindNull(i + 1);
                } else {
                    program.bindString(i + 1, query.args[i]);
                }
            }
            return new SQLiteCursor(driver, table, program);
        }, query.sql, null, null);
    }
}
