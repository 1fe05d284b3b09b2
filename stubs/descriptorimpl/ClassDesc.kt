// Stand-in for Kotlin reflection's internal descriptor model (kotlin-reflect internals under the name the code calls):
// a class. Kind codes count from 1: 1 class, 2 interface, 3 enum class, 4 enum entry, 5 annotation class,
// 6 object; modality codes: 1 final, 2 sealed, 3 open, 4 abstract (0 = none).
package descriptorimpl

import types.TypeRef

interface ClassDesc : NamedDesc {
    fun kindCode(): Int

    fun modalityCode(): Int

    fun getVisibility(): String

    fun contextReceivers(): List<ReceiverParamDesc>

    fun isInner(): Boolean

    fun isData(): Boolean

    fun isInline(): Boolean

    fun isValue(): Boolean

    fun isFun(): Boolean

    fun isCompanionObject(): Boolean

    fun containingDeclaration(): NamedDesc?

    fun declaredTypeParameters(): List<TypeParamDesc>

    fun primaryConstructor(): ConstructorDesc?

    fun defaultType(): TypeRef?

    fun typeConstructor(): TypeConstructor

    /** The class's supertypes. */
    interface TypeConstructor {
        fun supertypes(): Collection<TypeRef>
    }
}
