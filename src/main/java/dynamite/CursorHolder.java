/*
 * Mutable holder whose public field carries one Cursor reference between callers.
 */
package dynamite;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;
}
