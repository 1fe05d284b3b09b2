package app.config2;

/** The companion AppCredentialsStore makes in its static block. */
public final class AppCredentialsStoreCompanion {
}
