package loaders

import fetch.SettingsFetcher
import java.util.concurrent.Callable
import org.json.JSONObject

/** Loads the settings JSON with the fetcher it is given (kind 4). */
class SettingsLoader(@JvmField val fetcher: Any?, @JvmField val kind: Int) : Callable<JSONObject?> {
    override fun call(): JSONObject? = (fetcher as SettingsFetcher).fetch()
}
