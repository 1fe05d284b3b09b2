// Stand-in for AndroidX SQLite's framework program wrapper (wa.QueryProgram, AAR-only): binds arguments on an Android
// SQLiteProgram, 1-based.
package wa;

import android.database.sqlite.SQLiteProgram;

public final class QueryProgram {
    public final SQLiteProgram program;

    public QueryProgram(SQLiteProgram program) {
        this.program = program;
    }

    public void bindNull(int index) {
        program.bindNull(index);
    }

    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    public void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    public void bindString(int index, String value) {
        program.bindString(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }
}
