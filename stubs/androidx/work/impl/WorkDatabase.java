// Stand-in for AndroidX WorkManager's WorkDatabase (AAR-only): the database work requests are kept in; b checks the
// call is not inside a suspending transaction, m runs a query; f holds its registered callbacks.
package androidx.work.impl;

import android.database.Cursor;

public abstract class WorkDatabase {
    /** The callbacks registered on the database (callbacks.DatabaseCallback), or null. */
    public java.util.List<Object> f;

    public void b() {
    }

    public abstract Cursor m(pa.j_2 query);
}
