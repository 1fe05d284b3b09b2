package manifest;

/**
 * The meta-data names readMetadataConfig looks up in the app's manifest: a primary and a secondary
 * value, each with a fallback name read when the first is absent, and two extra names that are read
 * but not kept.
 */
public enum ManifestKey {
    PRIMARY("config.primary"),
    PRIMARY_FALLBACK("config.primary_fallback"),
    EXTRA_FIRST("config.extra_first"),
    EXTRA_SECOND("config.extra_second"),
    SECONDARY("config.secondary"),
    SECONDARY_FALLBACK("config.secondary_fallback");

    public final String key;

    ManifestKey(String key) {
        this.key = key;
    }
}
