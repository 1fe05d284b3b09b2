package app.config2;

/** The companion UserPrefsStore makes in its static block. */
public final class UserPrefsStoreCompanion {
}
