/*
 * Stores and reads a single Parcelable argument in a Bundle under a key. Its name is the plain
 * class name.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable

/** An argument holding one Parcelable of [type]. */
class ParcelableType(val type: Class<*>) : NavigationScreens(true) {
    override val name: String = type.name

    override fun put(bundle: Bundle, key: String, value: Any?) {
        // type.cast throws ClassCastException when value is not an instance of type. A null value
        // passes through as null.
        bundle.putParcelable(key, type.cast(value) as Parcelable?)
    }

    @Suppress("DEPRECATION")
    override fun get(bundle: Bundle, key: String): Any? = bundle.getParcelable<Parcelable>(key)
}
