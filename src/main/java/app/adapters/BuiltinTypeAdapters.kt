package app.adapters

import kotlin.reflect.KClass

/** Messages of the serializer lookups. */
object BuiltinTypeAdapters {
    /** No serializer is known for the class. */
    @JvmStatic
    fun notFoundMessage(type: KClass<*>): String = "No serializer registered for class '" + (type.simpleName ?: type.toString()) + "'"
}
