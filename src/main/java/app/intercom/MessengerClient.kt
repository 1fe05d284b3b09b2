package app.intercom

import app.messaging3.AppServices
import app.messaging3.RequestParams

/**
 * What the realtime client sends its requests with: the messenger API, the parameters every body
 * starts from, and the session whose stores the answers update.
 */
class MessengerClient(
    @JvmField val service: MessengerApi,
    @JvmField val bodyBuilder: RequestParams,
    @JvmField val userUpdater: SessionContext,
) {
    /** Adds the device's details to a request's parameters. */
    fun addCommonParams(params: MutableMap<String, Any?>) {
        AppServices.get().deviceMetadata.get().addTo(params)
    }
}
