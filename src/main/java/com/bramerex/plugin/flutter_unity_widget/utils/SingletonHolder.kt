/*
 * Builds one instance from the argument of the first call and returns it every time after that.
 * The @Volatile field and the second check inside synchronized stop concurrent first calls from
 * running creator twice.
 */
package com.bramerex.plugin.flutter_unity_widget.utils

open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile private var instance: T? = null

    fun getInstance(arg: A): T {
        val checkInstance = instance
        if (checkInstance != null) {
            return checkInstance
        }

        return synchronized(this) {
            val checkInstanceAgain = instance
            if (checkInstanceAgain != null) {
                checkInstanceAgain
            } else {
                val created = creator!!(arg)
                instance = created
                // Later arguments are ignored, and creator is cleared.
                creator = null
                created
            }
        }
    }
}
