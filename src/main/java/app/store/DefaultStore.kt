package app.store

import java.util.concurrent.ConcurrentHashMap

/** A plain key-value store, safe to use from several threads. */
class DefaultStore {
    private val values = ConcurrentHashMap<String, Any>()

    operator fun get(key: String): Any? = values[key]

    operator fun set(key: String, value: Any?) {
        if (value == null) values.remove(key) else values[key] = value
    }
}
