package app.bridge2

import serialization.SerializerEntry

/** The serializers known for classes, looked up by class. */
class SerializerRegistry(@JvmField val serializers: Map<Class<*>, SerializerEntry<*>>) {
    fun get(type: Class<*>): SerializerEntry<*>? = serializers[type]
}
