package app.util5;

/** The fields a map entry is written as: its key, then its value. */
public final class MapEntryFields {
    public static final String KEY = "key";
    public static final String VALUE = "value";

    private MapEntryFields() {
    }
}
