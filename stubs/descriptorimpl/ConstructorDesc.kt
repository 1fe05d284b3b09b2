// Stand-in for Kotlin reflection's internal descriptor model (kotlin-reflect internals under the name the code calls):
// a constructor of a class.
package descriptorimpl

interface ConstructorDesc : NamedDesc {
    val primary: Boolean

    fun getVisibility(): String

    fun valueParameters(): List<ValueParamDesc>

    fun hasSynthesizedParameterNames(): Boolean

    fun constructedClass(): ClassDesc

    fun containingClass(): ClassDesc

    fun getTypeParameters(): List<TypeParamDesc>
}
