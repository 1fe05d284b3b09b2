// Stand-in for the time-sync library's response cache in shared preferences (outside code).
package storage

class KeyedPreferences(@JvmField val preferences: android.content.SharedPreferences, @JvmField val kind: Int)
