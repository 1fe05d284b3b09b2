// Stand-in for the measurement SDK's event store (obfuscated name am.n_2, AAR-only): its service (a); C0 sets it up, K0 opens its database, A0/B0 check\n// thread and state, l1 whether the database exists, r1 the database (an in-memory one here).
package am;

public class n_2 {
    public final Object a;
    private android.database.sqlite.SQLiteDatabase database;

    public n_2(l4_2 controller) {
        this.a = controller.service;
    }

    public void C0() {
    }

    public void K0() {
        r1();
    }

    public void A0() {
    }

    public void B0() {
    }

    public boolean l1() {
        return database != null;
    }

    public synchronized android.database.sqlite.SQLiteDatabase r1() {
        if (database == null) {
            database = android.database.sqlite.SQLiteDatabase.create(null);
            database.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (trigger_uri TEXT, timestamp_millis INTEGER, source INTEGER)");
            database.execSQL("CREATE TABLE IF NOT EXISTS raw_events (name TEXT, timestamp INTEGER, elapsed_time INTEGER)");
        }
        return database;
    }
}
