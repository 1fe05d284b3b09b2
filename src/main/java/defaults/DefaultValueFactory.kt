package defaults

import androidx.datastore.core.CorruptionException

/** What a store holds after its file was found corrupt, by kind; kind 11 is empty settings. */
class DefaultValueFactory(@JvmField val kind: Int) : (CorruptionException) -> Any? {
    override fun invoke(error: CorruptionException): Any? = when (kind) {
        else -> serial.SettingsSerializer.instance.defaultValue
    }
}
