/*
 * Handles a Graph response according to callbackType. Types 0 and any value other than 1 delete
 * cached files for the payload's items when the response has no error and its JSON reports success
 * true. Type 1 copies the JSON token fields onto the payload AccessToken.
 */
package graph.callback

import graphapi.AccessToken
import graphapi.GraphResponse
import graphapi.TlvKey
import org.json.JSONException
import reports.TimedItem
import app.util5.OfferSectionUi

class GraphCallback(
    private val payload: Any,
    private val callbackType: Int
) : TlvKey {
    override fun onCompleted(response: GraphResponse) {
        when (callbackType) {
            0 -> {
                // The cast sits outside the try, so a payload of another type throws
                // ClassCastException, which the JSONException catch does not absorb.
                val callbackList = payload as ArrayList<DatedItem>
                try {
                    if (response.error == null) {
                        val json = response.json
                        // getBoolean throws JSONException when success is absent or not boolean;
                        // the catch swallows it before any file is deleted.
                        if (json?.getBoolean("success") == true) {
                            // On success, delete the cached file of every item
                            for (item in callbackList) {
                                OfferSectionUi.deleteCachedFile(item.path)
                            }
                        }
                    }
                } catch (ignored: JSONException) {
                }
            }
            1 -> {
                val token = payload as AccessToken
                val responseJSONObject = response.json
                // A null JSON leaves the token untouched, while missing keys overwrite fields with
                // the opt defaults.
                if (responseJSONObject != null) {
                    token.accessToken = responseJSONObject.optString("access_token")
                    token.expiresAt = responseJSONObject.optInt("expires_at")
                    token.expiresIn = responseJSONObject.optInt("expires_in")
                    token.dataAccessExpirationTime = responseJSONObject.optLong("data_access_expiration_time")
                    token.graphDomain = responseJSONObject.optString("graph_domain", null)
                }
            }
            else -> {
                // Every callbackType besides 0 and 1 reaches here and expects a TimedItem payload.
                val pendingRequest = payload as TimedItem
                try {
                    if (response.error == null) {
                        val json = response.json
                        if (json?.getBoolean("success") == true) {
                            // On success, delete the cached file of the request
                            OfferSectionUi.deleteCachedFile(pendingRequest.path)
                        }
                    }
                } catch (ignored: JSONException) {
                }
            }
        }
    }
}
