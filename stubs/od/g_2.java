// Stand-in for the analytics SDK's stored keys (obfuscated name od.g_2, AAR-only): a is the key the value is stored
// under.
package od;

public enum g_2 {
    PREVIOUS_SESSION_ID("previous_session_id"),
    LAST_EVENT_TIME("last_event_time"),
    LAST_EVENT_ID("last_event_id"),
    OPT_OUT("opt_out"),
    Events("events"),
    APP_VERSION("app_version"),
    APP_BUILD("app_build");

    public final String a;

    g_2(String key) {
        this.a = key;
    }
}
