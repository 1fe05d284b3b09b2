/*
 * Stores and reads an array-of-Parcelables argument in a Bundle under a key. Its name is the
 * element class name followed by "[]".
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable

/** An argument holding an array of Parcelables of [type]. */
class ParcelableArrayType(val type: Class<*>) : NavigationScreens(true) {
    override val name: String = type.name + "[]"

    @Suppress("UNCHECKED_CAST")
    override fun put(bundle: Bundle, key: String, value: Any?) {
        // A null value is stored as null. A value that is not a Parcelable array fails this cast
        // with ClassCastException.
        bundle.putParcelableArray(key, value as Array<Parcelable>?)
    }

    @Suppress("DEPRECATION")
    override fun get(bundle: Bundle, key: String): Any? = bundle.getParcelableArray(key)
}
