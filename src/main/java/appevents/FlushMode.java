package appevents;

/** When stored app events are sent: on their own (AUTO) or only when the app asks. */
public enum FlushMode {
    AUTO,
    EXPLICIT_ONLY
}
