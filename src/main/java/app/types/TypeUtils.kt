package app.types

import android.content.Intent
import com.google.gson.JsonObject
import kotlin.reflect.jvm.internal.impl.types.SimpleType as ConversationPartModel
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl as EntryPair
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.KotlinType as TensorType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl as TypeParameterProjection
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import device.Cellular
import app.avatar.profile.InstanceHolder
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as Item
import logging.ErrorLogger
import reporting.ErrorReporter
import geometry.Size

/**
 * Helpers for inspecting and rewriting types, their arguments and type parameters.
 */
abstract class TypeUtils(val mode: Int) {
    /**
     * Mode 2 renders as an empty string; every other mode falls back to the default object
     * rendering.
     */
    override fun toString(): String = when (mode) {
        2 -> ""
        else -> super.toString()
    }

    abstract fun onResult(intent: Intent, code: Int)

    companion object {
        @JvmField
        var instance: InstanceHolder? = null

        /** Returns a [Size] of 1 by 1. */
        @JvmStatic
        fun defaultScale(): Size = Size(1.0f, 1.0f)

        @JvmStatic
        fun requireNonNegative(value: Long, paramName: String) {
            // Zero passes; only negative values throw, with a message such as "count (-1) must be
            // >= 0".
            if (value < 0) {
                throw IllegalArgumentException("$paramName ($value) must be >= 0")
            }
        }

        @JvmStatic
        fun checkRoundingNecessary(rounded: Boolean) {
            // Throws when rounded is false; true returns with no effect.
            if (!rounded) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
        }

        /**
         * Checks whether [subject], or any of its non-star arguments whose parameter is not in
         * [typeParameters], has the constructor [target].
         */
        @JvmStatic
        fun dependsOnTypeParam(
            subject: TensorType,
            target: TypeConstructor,
            typeParameters: Set<TypeParameterDescriptor>?
        ): Boolean {
            // The subject itself is matched before any argument is examined, so a direct match
            // never recurses.
            if (subject.constructor == target) return true

            val classDescriptor = subject.constructor.declarationDescriptor as? ClassDescriptor
            // Null when the constructor's descriptor is not a ClassDescriptor; then no argument is
            // skipped by parameter.
            val declaredParams = classDescriptor?.declaredTypeParameters

            for ((index, projection) in subject.arguments.withIndex()) {
                // getOrNull lets arguments outnumber declared parameters; such extra arguments are
                // never skipped.
                val param = declaredParams?.getOrNull(index)
                // Arguments whose parameter is in typeParameters are ignored; a null set ignores
                // none.
                if (param != null && typeParameters != null && param in typeParameters) continue

                // Star projections are never searched.
                if (!projection.isStarProjection) {
                    // Depth-first search that stops at the first match.
                    if (dependsOnTypeParam(projection.type, target, typeParameters)) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Creates a type projection of the given [variance] for [type].
         */
        @JvmStatic
        fun makeProjection(type: TensorType, variance: Int, parameter: TypeParameterDescriptor?): EntryPair {
            // A variance of 0 is rejected before any projection is built.
            if (variance == 0) {
                throw NullPointerException()
            }
            // Variances count from 1 in Variance's order (1 invariant, 2 in, 3 out). A variance
            // equal to the parameter's own variance is replaced by 1.
            val adjustedVariance = if ((parameter?.variance?.let { it.ordinal + 1 } ?: 0) == variance) {
                1
            } else {
                variance
            }
            // Example: parameter variance 2 with requested 2 gives EntryPair(1, type), while
            // requested 3 keeps 3. A null parameter compares as 0, which never matches because 0
            // was rejected above.
            return EntryPair(Variance.values()[adjustedVariance - 1], type)
        }

        /**
         * Recursively collects all unique type parameter class descriptors referenced by [type],
         * excluding params marked by [typeParameters] and the param matching [subject].
         */
        @JvmStatic
        fun collectTypeParameters(
            type: TensorType,
            subject: ConversationPartModel,
            output: LinkedHashSet<ClassifierDescriptor>,
            typeParameters: Set<TypeParameterDescriptor>?
        ) {
            val declaration = type.constructor.declarationDescriptor

            // A type parameter other than the subject's is recorded and not descended into. The
            // subject's own parameter is looked through via its upper bounds.
            if (declaration is TypeParameterDescriptor) {
                if (type.constructor != subject.constructor) {
                    output.add(declaration)
                    return
                }
                for (upperBound in declaration.upperBounds) {
                    collectTypeParameters(upperBound, subject, output, typeParameters)
                }
                return
            }

            val classDescriptor = declaration as? ClassDescriptor
            val declaredParams = classDescriptor?.declaredTypeParameters

            for ((index, projection) in type.arguments.withIndex()) {
                val param = declaredParams?.getOrNull(index)
                // Arguments whose parameter is in typeParameters are skipped; a null set skips
                // none.
                if (param != null && typeParameters != null && param in typeParameters) continue
                if (projection.isStarProjection) continue
                // Already collected descriptors are not walked again, and the LinkedHashSet keeps
                // first-seen order.
                if (projection.type.constructor.declarationDescriptor in output) continue
                // An argument that is the subject itself is skipped here, not expanded through its
                // bounds.
                if (projection.type.constructor == subject.constructor) continue

                collectTypeParameters(projection.type, subject, output, typeParameters)
            }
        }

        /**
         * Parses a Cellular instance from the provided JSON.
         */
        @JvmStatic
        fun parseCellular(json: JsonObject): Cellular? {
            // Absent keys yield null fields. The three caught exception types are logged and give
            // a null result; any other exception propagates.
            try {
                return Cellular(
                    json.get("technology")?.takeUnless { it.isJsonNull }?.asString,
                    json.get("carrier_name")?.takeUnless { it.isJsonNull }?.asString
                )
            } catch (e: IllegalStateException) {
                ErrorLogger.logError("Unable to parse json into type Cellular", e)
            } catch (e: NumberFormatException) {
                ErrorLogger.logError("Unable to parse json into type Cellular", e)
            } catch (e: NullPointerException) {
                ErrorLogger.logError("Unable to parse json into type Cellular", e)
            }
            return null
        }

        /** Returns the [KotlinBuiltIns] for the given type. */
        @JvmStatic
        fun getBuiltIns(type: TensorType): KotlinBuiltIns = type.constructor.builtIns

        /**
         * Returns the first upper bound of [param] declared by an [Item] that is neither an interface nor
         * an annotation class,
         * or else the first upper bound.
         */
        @JvmStatic
        fun pickPrimaryUpperBound(param: TypeParameterDescriptor): TensorType {
            // first() throws when param has no upper bounds at all.
            return param.upperBounds.firstOrNull { bound ->
                val item = bound.constructor.declarationDescriptor as? Item
                item != null && item.kind != ClassKind.INTERFACE && item.kind != ClassKind.ANNOTATION_CLASS
            } ?: param.upperBounds.first()
        }

        /**
         * Returns `true` if [param] has an upper bound that refers to [param]'s own constructor
         * (see [dependsOnTypeParam]) and, when [distinct] is given, whose constructor is [distinct].
         */
        @JvmStatic
        fun hasUpperBoundSubtype(
            param: TypeParameterDescriptor,
            distinct: TypeConstructor?,
            typeParameters: Set<TypeParameterDescriptor>?
        ): Boolean {
            val upperBounds = param.upperBounds
            // No bounds means no bound can refer back to param.
            if (upperBounds.isEmpty()) return false

            // A null distinct accepts any bound that refers back to param.
            return upperBounds.any { bound ->
                dependsOnTypeParam(bound, param.defaultType.constructor, typeParameters) &&
                    (distinct == null || bound.constructor == distinct)
            }
        }

        /**
         * Returns `true` unless [value] is a UTF-8 continuation byte.
         */
        @JvmStatic
        fun isNotContinuationByte(value: Byte): Boolean = value > -65

        @JvmStatic
        fun substituteAnnotated(type: TensorType, annotations: Annotations): TensorType {
            // With no annotations on either side, the same instance is returned without
            // unwrapping.
            if (type.annotations.isEmpty() && annotations.isEmpty()) {
                return type
            }

            val unwrapped = type.unwrap()
            // The type's own attributes are merged with annotations, so existing annotations are
            // kept.
            return unwrapped.replaceAttributes(
                TypeAttributesKt.replaceAnnotations(type.attributes, annotations)
            )
        }

        /**
         * Replaces all type arguments of [type] with star projections.
         */
        private fun withStarArguments(type: ConversationPartModel): ConversationPartModel {
            val parameters = type.constructor.parameters
            // Types with no parameters or no declaration descriptor are returned unchanged.
            if (parameters.isEmpty() || type.constructor.declarationDescriptor == null) {
                return type
            }

            // One star projection per constructor parameter keeps the argument count equal to the
            // parameter count.
            val projections = parameters.map { parameter ->
                TypeParameterProjection(parameter)
            }

            return TypeSubstitutionKt.replace(type, projections, type.attributes)
        }

        /**
         * Replaces the arguments of [type] (of both bounds when it is flexible) with star projections,
         * keeping its enhancement; reports and returns null for any other kind of type.
         */
        @JvmStatic
        fun expandFlexibleBounds(type: TensorType): UnwrappedType? {
            val unwrapped = type.unwrap()
            val result = when (unwrapped) {
                is FlexibleType -> {
                    // Both bounds are rewritten independently and then recombined into a new
                    // flexible type.
                    val lower = withStarArguments(unwrapped.lowerBound)
                    val upper = withStarArguments(unwrapped.upperBound)
                    KotlinTypeFactory.flexibleType(lower, upper)
                }
                is ConversationPartModel -> {
                    withStarArguments(unwrapped)
                }
                else -> {
                    // Other unwrapped kinds are reported, and their null return skips
                    // inheritEnhancement.
                    ErrorReporter.report()
                    return null
                }
            }

            // The enhancement is copied from the original unwrapped type onto the rebuilt one.
            return TypeWithEnhancementKt.inheritEnhancement(result, unwrapped)
        }
    }
}
