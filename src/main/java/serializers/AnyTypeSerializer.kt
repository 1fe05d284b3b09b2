package serializers

import kotlin.reflect.KClass

/** Serializes values of any subtype of baseClass, each written with its type name and its value. */
class AnyTypeSerializer(@JvmField val baseClass: KClass<*>)
