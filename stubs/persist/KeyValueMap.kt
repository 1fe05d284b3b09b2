// Stand-in for the crash reporter's custom keys under the name persist.KeyValueMap (Firebase Crashlytics, AAR-only):
// the keys and values set so far, read under the map's own lock.
package persist

class KeyValueMap {
    @JvmField
    val entries: MutableMap<String, String> = HashMap()
}
