package session

import android.os.Bundle
import org.json.JSONObject

/** A batch of app events ready to send: the payload object, the request parameters and the events' JSON. */
class SessionStore {
    var payloadJson: JSONObject? = null
    var bundle: Bundle = Bundle()
    var eventsString: String? = null
}
