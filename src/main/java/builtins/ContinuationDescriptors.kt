/*
 * Builds a class descriptor once, when the object initialises, for the abstract public interface
 * Continuation with one contravariant parameter T, placed in the coroutines package of the error
 * module rather than in any real module.
 */
package builtins

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EmptyPackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.MutableClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

/**
 * A stand-alone descriptor of `kotlin.coroutines.Continuation<in T>` (not part of the built-ins),
 * used to spell the continuation parameter a suspend function type gets on the JVM.
 */
object ContinuationDescriptors {
    /**
     * Exposed as a static field, and every setting is made in the apply block before the value can
     * be read.
     */
    @JvmField
    val descriptor: MutableClassDescriptor = MutableClassDescriptor(
        EmptyPackageFragmentDescriptor(ErrorUtils.INSTANCE.errorModule, StandardNames.COROUTINES_PACKAGE_FQ_NAME),
        ClassKind.INTERFACE, false, false, Name.identifier("Continuation"),
        SourceElement.NO_SOURCE, LockBasedStorageManager.NO_LOCKS
    ).apply {
        modality = Modality.ABSTRACT
        visibility = DescriptorVisibilities.PUBLIC
        // T takes index 0 and the default upper bound, and is declared with in-variance to match
        // Continuation<in T>.
        setTypeParameterDescriptors(
            listOf(
                TypeParameterDescriptorImpl.createWithDefaultBound(
                    this, annotations, false, Variance.IN_VARIANCE, Name.identifier("T"), 0,
                    LockBasedStorageManager.NO_LOCKS
                )
            )
        )
        // Must come after the type parameters are set, since the type constructor it builds takes
        // the parameter list as it stands at that moment.
        createTypeConstructor()
    }
}
