package capture;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;

/**
 * The constructor of a captured type: the projection it captured, with the type-constructor
 * queries answered for it (CapturedType is the one kind).
 */
public interface AnnotationsHolder {
    TypeProjection getProjection();

    KotlinBuiltIns getBuiltIns();

    List getParameters();

    ClassifierDescriptor getDeclarationDescriptor();

    Collection getSupertypes();

    boolean isDenotable();
}
