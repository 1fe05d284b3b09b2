/*
 * Defines the types of navigation arguments, each pairing a name, whether null is allowed, and a
 * put and get on an Android Bundle. Every built-in type comes from simple. NavArgumentSpec rejects
 * a nullable argument whose type disallows null, and NavigationStateHolder maps the three screen
 * markers here to StringType, BoolType and IntType.
 */
package app.navigation

import android.os.Bundle

/** The type of a navigation argument: how its value is put into and read from the arguments bundle. */
abstract class NavigationScreens(val isNullableAllowed: Boolean) {
    /**
     * The label that NavArgumentSpec's nullability error shows; for the built-in types it is the
     * typeName given to simple.
     */
    abstract val name: String

    /**
     * For the scalar types, value must be the boxed primitive, so a null value fails the cast and
     * throws.
     */
    abstract fun put(bundle: Bundle, key: String, value: Any?)

    /**
     * For the scalar types, a missing key yields the Bundle's default (0, 0L, 0f or false), not
     * null.
     */
    abstract fun get(bundle: Bundle, key: String): Any?

    companion object {
        /**
         * The argument types the set-up blocks declare under these names (NavigationStateHolder reads
         * them): the route screen a string, the pending screen a boolean, the base screen an integer.
         */
        @JvmField
        val routeScreen = NavigationScreen("route")

        @JvmField
        val pendingScreen = NavigationScreen("pending")

        @JvmField
        val baseScreen = NavigationScreen("base")

        // The four scalar types disallow null, matching their non-null casts. The array types and
        // the string types allow it, since a Bundle can hold a null array or string.
        @JvmField
        val IntType: NavigationScreens = simple("integer", false, { b, k, v -> b.putInt(k, v as Int) }, { b, k -> b.getInt(k) })

        @JvmField
        val IntArrayType: NavigationScreens = simple("integer[]", true, { b, k, v -> b.putIntArray(k, v as IntArray?) }, { b, k -> b.getIntArray(k) })

        @JvmField
        val LongType: NavigationScreens = simple("long", false, { b, k, v -> b.putLong(k, v as Long) }, { b, k -> b.getLong(k) })

        @JvmField
        val LongArrayType: NavigationScreens = simple("long[]", true, { b, k, v -> b.putLongArray(k, v as LongArray?) }, { b, k -> b.getLongArray(k) })

        @JvmField
        val FloatType: NavigationScreens = simple("float", false, { b, k, v -> b.putFloat(k, v as Float) }, { b, k -> b.getFloat(k) })

        @JvmField
        val FloatArrayType: NavigationScreens = simple("float[]", true, { b, k, v -> b.putFloatArray(k, v as FloatArray?) }, { b, k -> b.getFloatArray(k) })

        @JvmField
        val BoolType: NavigationScreens = simple("boolean", false, { b, k, v -> b.putBoolean(k, v as Boolean) }, { b, k -> b.getBoolean(k) })

        @JvmField
        val BoolArrayType: NavigationScreens = simple("boolean[]", true, { b, k, v -> b.putBooleanArray(k, v as BooleanArray?) }, { b, k -> b.getBooleanArray(k) })

        @JvmField
        val StringType: NavigationScreens = simple("string", true, { b, k, v -> b.putString(k, v as String?) }, { b, k -> b.getString(k) })

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val StringArrayType: NavigationScreens = simple("string[]", true, { b, k, v -> b.putStringArray(k, v as Array<String>?) }, { b, k -> b.getStringArray(k) })

        // Wraps the two lambdas in an anonymous subclass that forwards put and get to them;
        // nullable becomes isNullableAllowed.
        private fun simple(
            typeName: String,
            nullable: Boolean,
            putter: (Bundle, String, Any?) -> Unit,
            getter: (Bundle, String) -> Any?,
        ): NavigationScreens = object : NavigationScreens(nullable) {
            override val name: String = typeName

            override fun put(bundle: Bundle, key: String, value: Any?) = putter(bundle, key, value)

            override fun get(bundle: Bundle, key: String): Any? = getter(bundle, key)
        }
    }
}
