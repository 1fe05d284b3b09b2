// Stand-in for the purchases SDK's stored paywall event (AAR-only): the event as the JSON object it is stored as;
// fromString reads one back from its line (null when the line is not a JSON object).
package com.revenuecat.purchases.paywalls.events

import org.json.JSONException
import org.json.JSONObject

class PaywallStoredEvent(@JvmField val json: JSONObject) {
    fun toJsonString(): String = json.toString()

    companion object {
        @JvmStatic
        fun fromString(line: String): PaywallStoredEvent? = try {
            PaywallStoredEvent(JSONObject(line))
        } catch (e: JSONException) {
            null
        }
    }
}
