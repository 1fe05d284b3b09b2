package app.messaging2;

/**
 * Mutable key and value string pair, passed to openFileAndCount and getPageCount.
 */
public final class PairMessage {

    public String key;
    public String value;

}
