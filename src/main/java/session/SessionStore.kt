package session

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import org.json.JSONObject
import java.io.File

/**
 * A batch of app events ready to send: the payload object, the request parameters and the events' JSON.
 * Built with a context and a kind (2 to 9), it instead opens the messenger's legacy SharedPreferences file of that
 * kind for the store migrations (SharedPrefsSource); invoke gives null when that file was never written.
 */
class SessionStore() : () -> SharedPreferences? {
    var payloadJson: JSONObject? = null
    var bundle: Bundle = Bundle()
    var eventsString: String? = null

    private var context: Context? = null
    private var kind: Int = 0

    constructor(context: Context, kind: Int) : this() {
        this.context = context
        this.kind = kind
    }

    override fun invoke(): SharedPreferences? {
        val context = context ?: return null
        val name = LEGACY_FILES.getOrElse(kind - 2) { LEGACY_FILES[0] }
        val file = File(File(context.applicationInfo.dataDir, "shared_prefs"), "$name.xml")
        return if (file.exists()) context.getSharedPreferences(name, Context.MODE_PRIVATE) else null
    }

    companion object {
        /** The legacy files by kind - 2: app config, credentials, device, push, session, attributes, shutdown, versions. */
        @JvmField
        val LEGACY_FILES = listOf(
            "intercom_app_config", "intercom_credentials", "intercom_device", "intercom_push",
            "intercom_session", "intercom_attributes", "intercom_shutdown", "intercom_versions",
        )
    }
}
