package app.device.type

/** The kind of device, by the name it has in telemetry JSON. */
enum class DeviceType(val jsonValue: String) {
    MOBILE("mobile"),
    DESKTOP("desktop"),
    TABLET("tablet"),
    TV("tv"),
    GAMING_CONSOLE("gaming_console"),
    BOT("bot"),
    OTHER("other"),
}
