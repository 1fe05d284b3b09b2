/*
 * Stores and reads an array argument in a Bundle as a single Serializable under a key. Its name is
 * the element class name followed by "[]".
 */
package app.navigation

import android.os.Bundle
import java.io.Serializable

/** An argument holding an array of Serializables of [type]. */
class SerializableArrayType(val type: Class<*>) : NavigationScreens(true) {
    override val name: String = type.name + "[]"

    override fun put(bundle: Bundle, key: String, value: Any?) {
        // Every Java array is Serializable, so this cast never checks the elements against type.
        bundle.putSerializable(key, value as Serializable?)
    }

    @Suppress("DEPRECATION")
    override fun get(bundle: Bundle, key: String): Any? = bundle.getSerializable(key)
}
