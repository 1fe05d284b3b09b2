/*
 * Declares an abstract receiver with two callbacks, onData for an ItemSource and onFailure for a
 * Throwable, together with a stateless companion of static helpers. Two helpers work on Kotlin
 * reflection descriptors. mapParameterType gives the JVM type of a function parameter and makes it
 * nullable in two narrow single-parameter cases. hasDifferentReceiverKinds uses it to compare two
 * functions parameter by parameter. The remaining helpers unpack a rectangle from two packed
 * longs, report bad index ranges, and parse Gson objects into OsInfo, DisplayInfo and SessionKey,
 * returning null after JsonErrorHandler has been given any caught exception.
 */
package app.util5

import geometry.FloatRect as Rect
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns as Builtins
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames as KnownNames
import kotlin.reflect.jvm.internal.impl.util.Check as DescriptorCheck
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor as Classifier
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor as SimpleType
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as ClassDeclaration
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor as ValueParameter
import app.errors.ErrorLogger
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor as ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassDescriptor as ExternalClassDescriptor
import app.json.JsonErrorHandler
import app.model.DisplayInfo
import app.model.OsInfo
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils as DescriptorNames
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature as Overrides
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType as PrimitiveKind
import app.ranges.ErrorReporter
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils as Descriptors
import telemetry.SessionKey
import app.offers.ItemSource
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfigurationImpl as TypeConfiguration
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType.Object as ClassType
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType as MappedType
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingMode as MappingMode
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType.Primitive as ReferenceType
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import com.google.gson.JsonObject
import java.util.Objects

abstract class EventMapper {
    abstract fun onData(data: ItemSource)

    abstract fun onFailure(throwable: Throwable)

    companion object {
        @JvmStatic
        fun getDescriptionIfNotSkipped(
            classifier: DescriptorCheck,
            valueParameter: ClassDescriptor
        ): String? {
            // Returns null when the check accepts valueParameter, and the check's description when
            // it rejects it.
            if (classifier.check(valueParameter)) {
                return null
            }
            return classifier.description
        }

        @JvmStatic
        fun hasDifferentReceiverKinds(
            firstClassifier: Classifier,
            secondClassifier: Classifier
        ): Boolean {
            // Only a ClassDescriptor as secondClassifier paired with a SimpleType as
            // firstClassifier is compared; every other pairing gives false.
            if (secondClassifier is ClassDescriptor && firstClassifier is SimpleType) {
                secondClassifier.valueParameters.size
                firstClassifier.valueParameters.size
                // Parameters of the original descriptors are paired by position, and zip stops at
                // the shorter list, so extra parameters are never compared. The result is true at
                // the first pair where exactly one side maps to ReferenceType, and false if every
                // pair matches.
                for ((item1, item2) in secondClassifier.original.valueParameters.zip(firstClassifier.original.valueParameters)) {
                    val isFirstReference = mapParameterType(secondClassifier as SimpleType, item1) is ReferenceType
                    if (isFirstReference != (mapParameterType(firstClassifier, item2) is ReferenceType)) {
                        return true
                    }
                }
            }
            return false
        }

        // Some single-parameter functions get the nullable form of the parameter type.
        @JvmStatic
        fun mapParameterType(function: SimpleType, parameter: ValueParameter): MappedType {
            // First case: a one-parameter function named remove whose declaration, after
            // unwrapping fake overrides, is not in an ExternalClassDescriptor and which is not
            // built in. It becomes nullable only if its own parameter maps to the INT
            // ReferenceType and it overrides a MutableCollection builtin whose parameter maps to
            // java/lang/Object. The returned type is built from parameter, not from the function's
            // parameter that was tested.
            val isRemove = function.name.asString() == "remove"
            val configuration = TypeConfiguration.INSTANCE
            if (isRemove && function.valueParameters.size == 1 &&
                Descriptors.unwrapFakeOverride(function).containingDeclaration !is ExternalClassDescriptor &&
                !Builtins.isBuiltIn(function)
            ) {
                val type = function.original.valueParameters.single().type
                val mode = MappingMode.DEFAULT
                val mapped: MappedType = TypeMapper.mapType(type, mode, configuration)
                val reference = mapped as? ReferenceType
                if (reference?.jvmPrimitiveType == PrimitiveKind.INT) {
                    val overridden = Overrides.getOverriddenBuiltinFunctionWithErasedValueParametersInJava(function)
                    if (overridden != null) {
                        val overriddenType = overridden.original.valueParameters.single().type
                        val overriddenMapped: MappedType = TypeMapper.mapType(overriddenType, mode, configuration)
                        val ownerName = DescriptorNames.getFqName(overridden.containingDeclaration)
                        if (ownerName == KnownNames.mutableCollection.toUnsafe() &&
                            overriddenMapped is ClassType &&
                            overriddenMapped.internalName == "java/lang/Object"
                        ) {
                            return TypeMapper.mapType(
                                TypeUtils.makeNullableAsSpecified(parameter.type, true),
                                MappingMode.DEFAULT,
                                configuration
                            )
                        }
                    }
                }
            }
            // Past the first case, only single-parameter functions can become nullable; any other
            // count maps parameter.type unchanged.
            if (function.valueParameters.size != 1) {
                return TypeMapper.mapType(parameter.type, MappingMode.DEFAULT, configuration)
            }
            // Second case: the owner is a class with a primitive type, and the only parameter's
            // class has the owner's fully qualified name, such as a member of Int taking an Int. A
            // non-class owner, a parameter type without a class, or a different name maps the type
            // unchanged.
            val owner = function.containingDeclaration as? ClassDeclaration
                ?: return TypeMapper.mapType(parameter.type, MappingMode.DEFAULT, configuration)
            val parameterClass =
                function.valueParameters.single().type.constructor.declarationDescriptor as? ClassDeclaration
            if (parameterClass == null || Builtins.getPrimitiveType(owner) == null ||
                Descriptors.getFqName(owner) != Descriptors.getFqName(parameterClass)
            ) {
                return TypeMapper.mapType(parameter.type, MappingMode.DEFAULT, configuration)
            }
            return TypeMapper.mapType(
                TypeUtils.makeNullableAsSpecified(parameter.type, true),
                MappingMode.DEFAULT,
                configuration
            )
        }

        // Each long holds two floats: the high 32 bits and the low 32 bits.
        @JvmStatic
        public fun unpackRect(packedStartXY: Long, packedWidthHeight: Long): Rect {
            // The first long carries startX high and startY low, and the second carries width and
            // height the same way. Width and height are added to the start to give the end edges.
            // Example: start (10, 20) and size (30, 40) give Rect(10, 20, 40, 60).
            val startX = Float.fromBits(packedStartXY.shr(32).toInt());
            val startY = Float.fromBits(packedStartXY.and(0xFFFFFFFFL).toInt());
            val endX = Float.fromBits(packedWidthHeight.shr(32).toInt()).plus(startX);
            val endY = Float.fromBits(packedWidthHeight.and(0xFFFFFFFFL).toInt()).plus(startY);
            return Rect(startX, startY, endX, endY);
        }

        @JvmStatic
        fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
            // A bound outside 0..size goes to ErrorReporter with size and the message, and the
            // order check below is then skipped. toIndex equal to size, or fromIndex equal to
            // toIndex, passes.
            if (fromIndex < 0 || toIndex > size) {
                ErrorReporter.report(size, "fromIndex: $fromIndex, toIndex: $toIndex, size: ")
                return
            }

            // Example: fromIndex 3, toIndex 2 and size 5 pass the bounds check and log "fromIndex:
            // 3 > toIndex: 2". Nothing is thrown here.
            if (fromIndex > toIndex) {
                ErrorLogger.log("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        fun parseOs(json: JsonObject): OsInfo? {
            return try {
                // name, version and version_major are required. A missing key makes json[...] null
                // and asString throw NullPointerException. build is optional, and an explicit JSON
                // null counts as absent.
                val osName = Objects.requireNonNull(json["name"].asString)
                val osVersion = Objects.requireNonNull(json["version"].asString)
                val osBuild = json["build"]?.takeUnless { it.isJsonNull }?.asString
                val osVersionMajor = Objects.requireNonNull(json["version_major"].asString)
                OsInfo(osName, osVersion, osBuild, osVersionMajor)
            } catch (e: IllegalStateException) {
                // Each catch reports through JsonErrorHandler, and null.apply then yields null.
                null.apply { JsonErrorHandler.handle("Unable to parse json into type Os", e) }
            } catch (e: NumberFormatException) {
                null.apply { JsonErrorHandler.handle("Unable to parse json into type Os", e) }
            } catch (e: NullPointerException) {
                null.apply { JsonErrorHandler.handle("Unable to parse json into type Os", e) }
            }
        }

        @JvmStatic
        fun parseDisplay(json: JsonObject): DisplayInfo? {
            return try {
                // An absent viewport gives DisplayInfo with a null viewport. A viewport that is
                // not an object, JSON null included, makes asJsonObject throw
                // IllegalStateException, so the whole result is null. This parser also catches
                // UnsupportedOperationException.
                DisplayInfo(json["viewport"]?.asJsonObject?.let { ViewportParser.parse(it) })
            } catch (e: IllegalStateException) {
                null.apply { JsonErrorHandler.handle("Unable to parse json into type Display", e) }
            } catch (e: NumberFormatException) {
                null.apply { JsonErrorHandler.handle("Unable to parse json into type Display", e) }
            } catch (e: NullPointerException) {
                null.apply { JsonErrorHandler.handle("Unable to parse json into type Display", e) }
            } catch (e: UnsupportedOperationException) {
                null.apply { JsonErrorHandler.handle("Unable to parse json into type Display", e) }
            }
        }

        @JvmStatic
        fun parseSession(json: JsonObject): SessionKey? {
            return try {
                // id is the only field and is required; a missing key ends in the
                // NullPointerException catch and a null result.
                val sessionId = Objects.requireNonNull(json["id"].asString)
                SessionKey(sessionId)
            } catch (e: IllegalStateException) {
                null.apply { JsonErrorHandler.handle("Unable to parse json into type Session", e) }
            } catch (e: NumberFormatException) {
                null.apply { JsonErrorHandler.handle("Unable to parse json into type Session", e) }
            } catch (e: NullPointerException) {
                null.apply { JsonErrorHandler.handle("Unable to parse json into type Session", e) }
            }
        }
    }
}
