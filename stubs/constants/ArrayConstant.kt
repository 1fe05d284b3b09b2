// Stand-in for Kotlin reflection's internal typed array value (kotlin-reflect internals under the name the code calls): the elements and
// what gives their array type.
package constants

import bridge.TypeProvider

class ArrayConstant(@JvmField val typeProvider: TypeProvider, @JvmField val values: List<*>)
