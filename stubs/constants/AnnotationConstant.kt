// Stand-in for Kotlin reflection's internal annotation value (kotlin-reflect internals under the name the code calls): an annotation used
// as an argument.
package constants

data class AnnotationConstant(@JvmField val annotation: Any?)
