package app.resources;

import android.util.TypedValue;

/** Per-thread scratch value for resource look-ups. */
public final class ResourceHelper {
    public static final ThreadLocal<TypedValue> tempValues = new ThreadLocal<>();

    private ResourceHelper() {
    }
}
