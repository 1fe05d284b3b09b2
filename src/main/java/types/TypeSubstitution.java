/*
 * Supertype-policy transform that maps each type the checker visits to its substituted upper
 * bound.
 */
package types;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class TypeSubstitution extends TypeCheckerState.SupertypesPolicy.DoCustomTransform {

    public final TypeSystemContext typeChecker;
    public final TypeSubstitutor substitutor;

    public TypeSubstitution(TypeSystemContext typeChecker, TypeSubstitutor substitutor) {
        this.typeChecker = typeChecker;
        this.substitutor = substitutor;
    }

    @Override
    public SimpleTypeMarker transformType(TypeCheckerState context, KotlinTypeMarker type) {
        // Converts the marker to a simple type, substitutes it with invariant variance, then takes
        // the upper bound if the result is flexible; the checker context argument is not
        // consulted.
        return this.typeChecker.upperBoundIfFlexible(this.substitutor.safeSubstitute(this.typeChecker.getSimpleType(type), Variance.INVARIANT));
    }
}
