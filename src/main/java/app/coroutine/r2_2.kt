package app.coroutine

import app.messaging3.AblyManager
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import messenger.ConnectRequested
import messenger.DisconnectRequested
import messenger.ReconnectRequested

/**
 * Flow collectors by kind. Kind 19: the realtime channel's manager follows the messenger events (from
 * AppStateStore.eventsFlow) as the socket does: a connect or reconnect request, or a config naming realtime
 * endpoints, sets the channel up when there is none yet (on the channel the messenger's realtime connect answer names);
 * a disconnect request, or a config naming none, closes the realtime client; other events change nothing.
 */
class r2_2(@JvmField val target: Any, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            19 -> {
                val manager = target as AblyManager
                // A config received connects when it names realtime endpoints and disconnects when it names none.
                val endpoints = (value as? messenger.ConfigReceived)?.response?.config?.realTimeConfig?.a
                if (value == ConnectRequested || value == ReconnectRequested || !endpoints.isNullOrEmpty()) {
                    if (manager.channel == null) {
                        // The channel to listen on is named by the messenger's realtime connect answer.
                        val body = app.messaging3.ServiceComponents.gson().toJson(app.messaging3.AppServices.get().requestParams.toMap())
                        val answer = manager.api.connectRealtime(body.toRequestBody("application/json; charset=utf-8".toMediaType()))
                        if (answer is result.Success) manager.channelName = (answer.body as io.intercom.android.sdk.models.AblyConnectResponse).channelName
                        manager.setUp()
                    }
                } else if (value == DisconnectRequested || endpoints != null) {
                    manager.realtime?.close()
                }
            }
            // Kind 1: the survey screen follows its view model's events and closes once the survey is dismissed.
            1 -> if (value == app.survey2.SurveyClosed) (target as android.app.Activity).finish()
            else -> throw IllegalStateException("Unknown collector kind $kind")
        }
    }
}
