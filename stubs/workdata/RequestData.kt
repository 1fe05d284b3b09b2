// Stand-in for AndroidX WorkManager's Data and Constraints (AAR-only): a worker's input values by key (serialize checks
// they can be stored: the values' total size must stay under 10240 bytes); the conditions it runs under.
package workdata

class RequestData(val values: Map<String, Any>) {
    companion object {
        @JvmStatic
        fun serialize(data: RequestData): ByteArray {
            val bytes = java.io.ByteArrayOutputStream()
            java.io.ObjectOutputStream(bytes).use { out -> out.writeObject(HashMap(data.values)) }
            check(bytes.size() <= 10240) { "Data cannot occupy more than 10240 bytes when serialized" }
            return bytes.toByteArray()
        }
    }
}

class Constraints(
    val requiredNetworkType: Int,
    val requiresCharging: Boolean,
    val requiresDeviceIdle: Boolean,
    val requiresBatteryNotLow: Boolean,
    val requiresStorageNotLow: Boolean,
    val contentTriggerUpdateDelayMillis: Long,
    val contentTriggerMaxDelayMillis: Long,
    val contentUriTriggers: Set<Any>,
)
