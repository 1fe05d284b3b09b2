package payload

import android.content.Context
import identity.AppIdentity
import org.json.JSONObject

/** Builds the JSON object that goes with a batch of app events. */
object EventPayloadBuilder {
    /**
     * The payload names the event type, the anonymous app id and the package, and carries the
     * advertising id only while tracking is not limited.
     */
    @JvmStatic
    fun buildPayload(
        type: PayloadType,
        identity: AppIdentity,
        applicationId: String?,
        trackingEnabled: Boolean,
        context: Context?,
    ): JSONObject {
        val payload = JSONObject()
        payload.put("event", type.wireName)
        if (applicationId != null) {
            payload.put("anon_id", applicationId)
        }
        if (context != null) {
            payload.put("application_package_name", context.packageName)
        }
        payload.put("application_tracking_enabled", trackingEnabled)
        payload.put("advertiser_tracking_enabled", !identity.limitTracking)
        if (identity.advertiserId != null && !identity.limitTracking) {
            payload.put("advertiser_id", identity.advertiserId)
        }
        return payload
    }
}
