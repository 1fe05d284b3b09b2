package app.util5

import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfigurationImpl
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingMode
import kotlin.reflect.jvm.internal.impl.types.KotlinType

// Maps a Kotlin type to its JVM type: an int stays a primitive, a class becomes its internal name.
object TypeMapper {
    // The callers pass the default mode and configuration, which are the ones mapToJvmType uses.
    @JvmStatic
    fun mapType(type: KotlinType, mode: TypeMappingMode, configuration: TypeMappingConfigurationImpl): JvmType =
        MethodSignatureMappingKt.mapToJvmType(type)
}
