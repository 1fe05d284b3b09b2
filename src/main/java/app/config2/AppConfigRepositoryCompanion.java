package app.config2;

/** The companion AppConfigRepository makes in its static block. */
public final class AppConfigRepositoryCompanion {
}
