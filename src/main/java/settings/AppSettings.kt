package settings

import app.store.AppStateStore
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The messenger's settings for this process: the id of the conversation the user has open (null when none), and the
 * store the settings are kept in (dataStore, the services' app state store) with its launcher visibility, both set
 * when the services start (AppServices.initialise).
 */
class AppSettings {
    @Volatile
    var activeConversationId: String? = null

    @JvmField
    internal var dataStore: AppStateStore? = null

    @JvmField
    internal var launcherVisible: MutableStateFlow<Boolean>? = null
}
