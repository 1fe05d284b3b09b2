/*
 * Opts in to kotlinx.serialization's internal API, which buildSerialDescriptor requires.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.util

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/** Builds descriptors that no class declares (e.g. a polymorphic value's). */
object DescriptorUtil {
    /**
     * The array is spread as varargs, and no builder is given, so the descriptor gets no elements.
     */
    @JvmStatic
    fun build(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>): SerialDescriptor =
        buildSerialDescriptor(serialName, kind, *typeParameters)
}
