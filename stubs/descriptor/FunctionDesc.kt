// Stand-in for Kotlin reflection's internal descriptor model (kotlin-reflect internals under the name the code calls):
// a function and its modifiers.
package descriptor

import descriptorimpl.NamedDesc
import descriptorimpl.ReceiverParamDesc
import descriptorimpl.TypeParamDesc
import descriptorimpl.ValueParamDesc
import types.TypeRef

interface FunctionDesc : NamedDesc {
    fun getVisibility(): String

    fun modalityCode(): Int

    fun contextReceiverParameters(): List<ReceiverParamDesc>

    fun overriddenDescriptors(): Collection<FunctionDesc>

    fun isOperator(): Boolean

    fun isInfix(): Boolean

    fun isTailrec(): Boolean

    fun isSuspend(): Boolean

    fun isInline(): Boolean

    fun isHiddenToOvercomeSignatureClash(): Boolean

    fun isHiddenForResolutionEverywhereBesideSupercalls(): Boolean

    fun getTypeParameters(): List<TypeParamDesc>

    fun extensionReceiverParameter(): ReceiverParamDesc?

    fun valueParameters(): List<ValueParamDesc>

    fun hasSynthesizedParameterNames(): Boolean

    fun getReturnType(): TypeRef?
}
