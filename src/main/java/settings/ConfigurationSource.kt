package settings

/** Where a style setting comes from; UiHelpers.toStyle maps each to one of the six styles. */
enum class ConfigurationSource {
    DEFAULT,
    SYSTEM,
    APP,
    USER,
    REMOTE,
    DEBUG,
}
