package payload

/** What a payload of app events reports; wireName is the "event" value sent. */
enum class PayloadType(val wireName: String) {
    CUSTOM_APP_EVENTS("CUSTOM_APP_EVENTS"),
    MOBILE_INSTALL_EVENT("MOBILE_APP_INSTALL"),
}
