package types

import java.lang.reflect.Type

/** A type with its generic arguments. */
class TypeRef(@JvmField val type: Type)
