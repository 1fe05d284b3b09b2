package configkeys;

/** The keys the remote config keeps in its store. */
public enum ConfigKey {
    /** The stored config properties, as a JSON object of config names to their properties. */
    REMOTE_CONFIG_DATA,
    /** When the stored config was fetched, in milliseconds, as decimal text. */
    REMOTE_CONFIG_TIMESTAMP
}
