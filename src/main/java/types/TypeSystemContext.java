/*
 * Declares the operations a type system must offer over Kotlin type model markers: boolean queries
 * on types and constructors, conversions from markers to concrete SimpleType, UnwrappedType,
 * FlexibleType or TypeProjection values, index-based accessors, and a few void operations. It has
 * no default bodies, so a concrete implementer has to supply every method. Within these files
 * TypeSubstitution calls getSimpleType and then upperBoundIfFlexible, and the interface links back
 * to CapturedType, AnnotationsHolder and TypeSubstitution through its signatures.
 */
package types;

import capture.AnnotationsHolder;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.AbbreviatedType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

public interface TypeSystemContext {
    /**
     * Methods taking KotlinTypeMarker accept any type marker; those taking SimpleTypeMarker or
     * TypeConstructorMarker narrow what the caller may pass.
     */
    UnwrappedType getUnwrappedType(KotlinTypeMarker type);

    boolean isMarkedNullable(KotlinTypeMarker type);
    boolean isAny(TypeConstructorMarker c);
    boolean areEqualTypeConstructors(TypeConstructorMarker c1, TypeConstructorMarker c2);

    boolean hasFlexibleNullability(KotlinTypeMarker type);
    boolean isNullableType(SimpleTypeMarker type);
    boolean isPrimitiveArray(SimpleTypeMarker type);

    boolean isDenotableType(UnwrappedType type);

    boolean isTypeVariableConstructor(TypeConstructorMarker c);

    boolean isFlexibleType(SimpleTypeMarker type);

    boolean isRecursiveType(TypeConstructorMarker c);

    /**
     * TypeSubstitution.transformType calls this first and feeds its result to the substitutor.
     */
    SimpleType getSimpleType(KotlinTypeMarker type);

    TypeConstructor getConstructorOfType(SimpleTypeMarker type);

    boolean isClassTypeConstructor(TypeConstructorMarker c);

    /**
     * This and getFlexibleUpper take an already concrete FlexibleType; getFlexibleBounds further
     * down produces one from a general marker.
     */
    SimpleType getFlexibleLower(FlexibleType type);

    SimpleType getFlexibleUpper(FlexibleType type);
    /**
     * Returns nothing, so any effect of this and of the other void members, freezeType,
     * registerSubtype and logTypeError, is whatever the implementer does.
     */
    void assertNotStub(SimpleTypeMarker type);

    boolean isEqualVariance(TypeParameterDescriptor variance, TypeConstructorMarker c);

    KotlinTypeMarker unwrapCaptured(KotlinTypeMarker type);

    SimpleType getSimpleTypeOf(SimpleTypeMarker type);

    UnwrappedType getProjectionType (TypeProjection projection);

    SimpleType withNullability(SimpleTypeMarker type, boolean nc);

    boolean isMarkedCaptured(SimpleTypeMarker type);
    /**
     * This and the other index-taking accessors below state no bounds rule; the valid range is
     * left to the implementer.
     */
    TypeProjection getTypeArgumentAt(TypeArgumentListMarker type, int index);
    boolean isInterfaceType(SimpleTypeMarker type);
    /**
     * Bridges a CapturedTypeMarker to this package's CapturedType class.
     */
    CapturedType getCapturedTypeOf(CapturedTypeMarker type);
    boolean isDynamicConstructor(TypeConstructorMarker typeConstructor);
    boolean isCapturedTypeParameter(CapturedTypeMarker type);
    int getParameterCount(TypeConstructorMarker type);
    void freezeType(SimpleTypeMarker type);
    int getArgumentCount(TypeProjection type);
    TypeArgumentListMarker getTypeConstructorFor(SimpleTypeMarker type);
    CapturedTypeMarker getCapturedStatus(SimpleTypeMarker type);
    UnwrappedType createSubtypeOf(CapturedTypeMarker type);
    boolean isEmptyArguments(TypeProjection type);
    TypeProjectionImpl getCaptureStatus(KotlinTypeMarker type);

    void registerSubtype(SimpleTypeMarker type, TypeConstructorMarker superType);

    TypeProjection getArgumentAt(SimpleTypeMarker type, int index);

    boolean isMarkedNothing(CapturedTypeMarker type);
    boolean isIntersectionConstructor(TypeConstructorMarker type);

    int getVarianceOf(TypeParameterDescriptor type);

    /**
     * Takes a raw ArrayList, so element types are not checked at compile time.
     */
    UnwrappedType intersectTypes(ArrayList types);

    boolean isStarProjection(TypeConstructorMarker type);

    Collection supertypesOf(SimpleTypeMarker type);


    int countSupertypes(TypeArgumentListMarker type);

    int getIdentityHash(KotlinTypeMarker type);

    UnwrappedType intersectPair(SimpleTypeMarker first, SimpleTypeMarker last);

    boolean equalTypes(SimpleTypeMarker a, SimpleTypeMarker b);

    TypeConstructor getTypeConstructorOf(KotlinTypeMarker type);

    SimpleTypeMarker makeDefinitelyNotNull(SimpleTypeMarker type);

    FlexibleType getFlexibleBounds(KotlinTypeMarker type);

    Collection getParametersOf(TypeConstructorMarker type);

    TypeParameterDescriptor getTypeParameterAt(TypeConstructorMarker type, int index);

    boolean isNothingOrNull(SimpleTypeMarker type);

    TypeProjection getTypeArgumentProjection(KotlinTypeMarker type, int index);

    /**
     * Accepts any AnnotationsHolder, which CapturedType implements.
     */
    TypeProjection asTypeProjection(AnnotationsHolder type);

    int getTypeVariableDepth(CapturedTypeMarker type);
    SimpleType expandAbbreviated(AbbreviatedType capturedType);
    void logTypeError(KotlinTypeMarker type);

    AbbreviatedType getTypeDescriptor(SimpleTypeMarker type);

    /**
     * TypeSubstitution.transformType applies this last, to the substituted type.
     */
    SimpleType upperBoundIfFlexible(KotlinTypeMarker type);

    SimpleType asSimpleType(KotlinTypeMarker type);

    /**
     * Returns this package's TypeSubstitution, which itself holds a TypeSystemContext and a
     * substitutor.
     */
    TypeSubstitution captureFromArguments(SimpleTypeMarker type);
}
