package settings

/** A purchase as the customer center details it: the same value as app.settings.SettingsState. */
typealias SettingsState = app.settings.SettingsState
