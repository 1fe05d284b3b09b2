package types;

import capture.AnnotationsHolder;

import descriptors.TypeVarianceRef;

import java.util.ArrayList;
import java.util.Collection;

import model.CapturedTypeMarker;
import model.KotlinTypeMarker;
import model.SimpleTypeMarker;
import model.TypeArgumentListMarker;
import model.TypeConstructorMarker;

import typesystem.ConversationPartModel;
import typesystem.EntryPair;
import typesystem.FlexibleTypeRef;
import typesystem.TypeCaptureRef;
import typesystem.TypeConstructorRef;
import typesystem.TypeProjectionRef;
import typesystem.UnwrappedTypeRef;

/**
 * Type-system queries and builders over the marker types. Only signatures are fixed here; behavior
 * is left to implementations. TypeSubstitution depends on getSimpleType and upperBoundIfFlexible.
 */
public interface TypeSystemContext {
    UnwrappedTypeRef getUnwrappedType(KotlinTypeMarker type);

    boolean isMarkedNullable(KotlinTypeMarker type);
    boolean isAny(TypeConstructorMarker c);
    boolean areEqualTypeConstructors(TypeConstructorMarker c1, TypeConstructorMarker c2);

    boolean hasFlexibleNullability(KotlinTypeMarker type);
    boolean isNullableType(SimpleTypeMarker type);
    boolean isPrimitiveArray(SimpleTypeMarker type);

    boolean isDenotableType(UnwrappedTypeRef type);

    boolean isTypeVariableConstructor(TypeConstructorMarker c);

    boolean isFlexibleType(SimpleTypeMarker type);

    boolean isRecursiveType(TypeConstructorMarker c);

    /**
     * TypeSubstitution feeds this result straight into its TypeMapper, so it must already be a
     * form the substitutor accepts.
     */
    ConversationPartModel getSimpleType(KotlinTypeMarker type);

    TypeConstructorRef getConstructorOfType(SimpleTypeMarker type);

    boolean isClassTypeConstructor(TypeConstructorMarker c);

    ConversationPartModel getFlexibleLower(FlexibleTypeRef type);

    ConversationPartModel getFlexibleUpper(FlexibleTypeRef type);
    void assertNotStub(SimpleTypeMarker type);

    boolean isEqualVariance(TypeVarianceRef variance, TypeConstructorMarker c);

    KotlinTypeMarker unwrapCaptured(KotlinTypeMarker type);

    ConversationPartModel getSimpleTypeOf(SimpleTypeMarker type);

    UnwrappedTypeRef getProjectionType (TypeProjectionRef projection);

    ConversationPartModel withNullability(SimpleTypeMarker type, boolean nc);

    boolean isMarkedCaptured(SimpleTypeMarker type);
    /**
     * Index-based accessors (also getArgumentAt, getTypeParameterAt and
     * getTypeArgumentProjection). Out-of-range behavior belongs to the implementation.
     */
    TypeProjectionRef getTypeArgumentAt(TypeArgumentListMarker type, int index);
    boolean isInterfaceType(SimpleTypeMarker type);
    CapturedType getCapturedTypeOf(CapturedTypeMarker type);
    boolean isDynamicConstructor(TypeConstructorMarker typeConstructor);
    boolean isCapturedTypeParameter(CapturedTypeMarker type);
    int getParameterCount(TypeConstructorMarker type);
    void freezeType(SimpleTypeMarker type);
    int getArgumentCount(TypeProjectionRef type);
    TypeArgumentListMarker getTypeConstructorFor(SimpleTypeMarker type);
    CapturedTypeMarker getCapturedStatus(SimpleTypeMarker type);
    UnwrappedTypeRef createSubtypeOf(CapturedTypeMarker type);
    boolean isEmptyArguments(TypeProjectionRef type);
    EntryPair getCaptureStatus(KotlinTypeMarker type);

    void registerSubtype(SimpleTypeMarker type, TypeConstructorMarker superType);

    TypeProjectionRef getArgumentAt(SimpleTypeMarker type, int index);

    boolean isMarkedNothing(CapturedTypeMarker type);
    boolean isIntersectionConstructor(TypeConstructorMarker type);

    int getVarianceOf(TypeVarianceRef type);

    /**
     * Takes a raw ArrayList, so element types are unchecked when compiling.
     */
    UnwrappedTypeRef intersectTypes(ArrayList types);

    boolean isStarProjection(TypeConstructorMarker type);

    /**
     * Raw Collection results, here and in getParametersOf. Callers cast elements themselves.
     */
    Collection supertypesOf(SimpleTypeMarker type);


    int countSupertypes(TypeArgumentListMarker type);

    int getIdentityHash(KotlinTypeMarker type);

    UnwrappedTypeRef intersectPair(SimpleTypeMarker first, SimpleTypeMarker last);

    boolean equalTypes(SimpleTypeMarker a, SimpleTypeMarker b);

    TypeConstructorRef getTypeConstructorOf(KotlinTypeMarker type);

    SimpleTypeMarker makeDefinitelyNotNull(SimpleTypeMarker type);

    FlexibleTypeRef getFlexibleBounds(KotlinTypeMarker type);

    Collection getParametersOf(TypeConstructorMarker type);

    TypeVarianceRef getTypeParameterAt(TypeConstructorMarker type, int index);

    boolean isNothingOrNull(SimpleTypeMarker type);

    TypeProjectionRef getTypeArgumentProjection(KotlinTypeMarker type, int index);

    TypeProjectionRef asTypeProjection(AnnotationsHolder type);

    int getTypeVariableDepth(CapturedTypeMarker type);
    ConversationPartModel expandAbbreviated(TypeCaptureRef capturedType);
    void logTypeError(KotlinTypeMarker type);

    TypeCaptureRef getTypeDescriptor(SimpleTypeMarker type);

    /**
     * In TypeSubstitution this is applied last, after substitution.
     */
    ConversationPartModel upperBoundIfFlexible(KotlinTypeMarker type);

    ConversationPartModel asSimpleType(KotlinTypeMarker type);

    /**
     * The returned TypeSubstitution pairs a context with a TypeMapper. Its transformType then
     * substitutes and takes the upper bound.
     */
    TypeSubstitution captureFromArguments(SimpleTypeMarker type);
}
