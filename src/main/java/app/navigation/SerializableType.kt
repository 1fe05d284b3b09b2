/*
 * Stores and reads a single Serializable argument in a Bundle under a key. Its name is the class
 * name.
 */
package app.navigation

import android.os.Bundle
import java.io.Serializable

/** An argument holding one Serializable of [type]. */
open class SerializableType(val type: Class<*>) : NavigationScreens(true) {
    override val name: String = type.name

    override fun put(bundle: Bundle, key: String, value: Any?) {
        // The value must be an instance of type, or type.cast throws. A null value is stored as
        // null.
        bundle.putSerializable(key, type.cast(value) as Serializable?)
    }

    @Suppress("DEPRECATION")
    override fun get(bundle: Bundle, key: String): Any? = bundle.getSerializable(key)
}
