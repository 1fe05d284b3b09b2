@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.metadata

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

/**
 * Loads a deserialized declaration's members in [context]. [containerOf] gives the proto container a
 * member's annotations are read against: the package's for a package member, the class's for a
 * class member, none otherwise.
 */
class MemberLoader(val context: DeserializationContext) {
    fun containerOf(declaration: DeclarationDescriptor): ProtoContainer? = when (declaration) {
        is PackageFragmentDescriptor ->
            ProtoContainer.Package(declaration.fqName, context.nameResolver, context.typeTable, context.containerSource)
        is DeserializedClassDescriptor -> declaration.thisAsProtoContainer
        else -> null
    }
}
