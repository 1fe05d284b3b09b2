// Stand-in for Firebase's heartbeat storage update (AAR-only): records date as the last global heartbeat.
package heartbeatstore

import heartbeat.HeartBeatStorage

class LastSentUpdate(private val storage: HeartBeatStorage, private val date: String) : (MutableMap<String, String>) -> Unit {
    override fun invoke(values: MutableMap<String, String>) {
        values[HeartBeatStorage.globalKey] = date
    }
}
