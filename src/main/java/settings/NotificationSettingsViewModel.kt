package settings

import android.content.SharedPreferences
import kotlin.coroutines.CoroutineContext

/**
 * A conversation screen's model whose send action also notes whether notifications may be shown: launchContext the
 * context its sends are launched in, preferences where the flag is kept under preferenceKey.
 */
open class NotificationSettingsViewModel(
    conversationId: String,
    attributes: AttributeUpdater,
    sender: BlockSender,
    composer: ComposerState,
    @JvmField val launchContext: CoroutineContext,
    @JvmField val preferences: Preferences,
    @JvmField val preferenceKey: String,
) : cz.w_2(conversationId, attributes, sender, composer) {

    /** Boolean flags kept in shared preferences. */
    class Preferences(private val prefs: SharedPreferences) {
        fun setEnabled(key: String, enabled: Boolean) {
            prefs.edit().putBoolean(key, enabled).apply()
        }

        fun isEnabled(key: String): Boolean = prefs.getBoolean(key, false)
    }
}
