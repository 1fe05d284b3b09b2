package common

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.config2.AppCredentials
import app.config2.AppCredentialsStore
import core.ValueCodec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Suspend bodies run with the application, by kind. Kind 1 reads the stored workspace credentials from the
 * credentials store (values kept encoded, see core.ValueCodec); a missing value reads as "".
 */
class ApplicationLambda(
    @JvmField val kind: Int,
    @JvmField val application: Application,
    continuation: Any?,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val store = AppCredentialsStore.credentialsDataStore.getOrCreate(null, application) as DataStore<Preferences>
        val prefs = store.data.first()
        val apiKey = prefs[AppCredentialsStore.apiKeyKey] as String?
        val appId = prefs[AppCredentialsStore.appIdKey] as String?
        return AppCredentials(apiKey?.let { ValueCodec.decode(it) } ?: "", appId?.let { ValueCodec.decode(it) } ?: "")
    }
}
