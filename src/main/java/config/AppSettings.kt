package config

import app.messaging3.AppServices

/** The messenger's app-wide settings; baseParams are the parameters every request body starts from. */
class AppSettings {
    fun baseParams(): HashMap<String, Any?> = AppServices.get().requestParams.toMap()
}
