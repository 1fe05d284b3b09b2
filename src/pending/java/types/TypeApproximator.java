/*
 * Rewrites a type whose constructor is an IntersectionTypeConstructor into a SimpleTypeImpl over a
 * cached CapturedType, and rewrites a nullable intersection by making every member nullable.
 * approximate is the entry point: it unwraps a TensorType, applies that rewrite to a simple type
 * or to both bounds of a flexible type, then reattaches any enhancement after running it through
 * an ApproximateFunction built on this approximator. One shared instance is exposed as a static
 * field.
 */
package types;

import approximation.ApproximateFunction;

import capture.IntersectionTypeConstructor;

import checks.Logger2;

import collections.ListUtils;

import errors.ErrorReporter;

import model.KotlinTypeMarker;

import projections.TypeProjectionList;

import typesystem.AbstractTypeBase;
import typesystem.ConversationPartModel;
import typesystem.FlexibleTypeRef;
import typesystem.FlexibleTypeUtils;
import typesystem.IntersectionTypeRef;
import typesystem.TensorType;
import typesystem.TypeConstructorRef;
import typesystem.TypeProjectionRef;
import typesystem.UnwrappedTypeRef;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

// Represents an approximator of types that can approximate captured and intersection types
public final class TypeApproximator {

    /**
     * Shared instance that TypeCheckingContext uses.
     */
    public static final TypeApproximator instance = new TypeApproximator();


    /**
     * Approximates captured and intersection types
     */
    public static ConversationPartModel approximateCapturedTypes(ConversationPartModel type) {
        // Only the constructor's class picks the branch; any other constructor, or a non-nullable
        // intersection, returns the input object unchanged.
        TypeConstructorRef captured = type.getConstructor();
        boolean approximated = captured instanceof IntersectionTypeConstructor;
        UnwrappedTypeRef supertype = null;
        IntersectionTypeRef newIntersection = null;

        if (approximated) {
            IntersectionTypeConstructor capturedConstructor = (IntersectionTypeConstructor) captured;
            TypeProjectionRef supertypeProjection = capturedConstructor.projection;

            // Projection kind 2 carries a usable lower type.
            TypeProjectionRef inProjection = supertypeProjection.getProjectionKind() == 2 ? supertypeProjection : null;
            TensorType projectionType;
            UnwrappedTypeRef approximatedProjection;
            // With no usable lower type the delegate stays null, which SimpleTypeImpl accepts.
            if (inProjection != null && (projectionType = inProjection.getType()) != null) {
                approximatedProjection = projectionType.unwrap();
            } else {
                approximatedProjection = null;
            }

            // The captured type is built on the first call and stored on the constructor, so later
            // calls on the same constructor reuse one CapturedType and their results compare
            // equal.
            if (capturedConstructor.capturedType == null) {
                Iterable supertypes = (Iterable) capturedConstructor.getSupertypes();
                // Each supertype is unwrapped in order before the list is wrapped in a
                // TypeProjectionList.
                ArrayList projectedTypes = new ArrayList<>(ListUtils.sizeOrDefault(supertypes, 10));
                for (TensorType projection : (Iterable<TensorType>) supertypes) {
                    projectedTypes.add(projection.unwrap());
                }
                // Flags 8 drops the type parameter but keeps the supertypes factory, and original
                // stays null, making this the root for later refinements.
                capturedConstructor.capturedType =
                        new CapturedType(supertypeProjection, new TypeProjectionList(1, projectedTypes), null, 8);
            }

            // Kind 1 with the input's attributes and nullability; flags 32 leaves both untouched.
            return new SimpleTypeImpl(
                    1,
                    Objects.requireNonNull(capturedConstructor.capturedType),
                    approximatedProjection, type.getAttributes(),
                    type.isMarkedNullable(), 32);
        }
        // A non-nullable intersection skips this branch and comes back unchanged.
        if (captured instanceof IntersectionTypeRef && type.isMarkedNullable()) {
            IntersectionTypeRef intersectedType = (IntersectionTypeRef) captured;
            Iterable intersectedTypes = intersectedType.intersectedTypes;
            ArrayList typesList = new ArrayList<>(ListUtils.sizeOrDefault(intersectedTypes, 10));
            boolean changed = false;

            // Each member is made nullable. changed turns true for any member, so only an empty
            // intersection keeps the original.
            for (TensorType entry : (Iterable<TensorType>) intersectedTypes) {
                entry.getClass();
                UnwrappedTypeRef nullableEntry = FlexibleTypeUtils.makeNullable(entry);
                nullableEntry.getClass();
                typesList.add(nullableEntry);
                changed = true;
            }

            if (changed) {
                // The alternative, when present, is made nullable too and carried onto the new
                // intersection.
                TensorType alternative = intersectedType.alternative;
                if (alternative != null) {
                    supertype = FlexibleTypeUtils.makeNullable(alternative);
                    supertype.getClass();
                }
                typesList.isEmpty();
                // The LinkedHashSet keeps first-seen order and merges members that became equal
                // once made nullable.
                LinkedHashSet intersected = new LinkedHashSet<>(typesList);
                intersected.hashCode();
                newIntersection = new IntersectionTypeRef(intersected);
                newIntersection.alternative = supertype;
            }
            // An empty intersection falls back to the original, yet createType is still called, so
            // the result comes from createType and is not the input object itself.
            IntersectionTypeRef nonCaptured = newIntersection != null ? newIntersection : intersectedType;
            type = nonCaptured.createType();
        }
        return type;
    }

    public UnwrappedTypeRef approximate(KotlinTypeMarker type) {
        // A null type fails here with NullPointerException.
        type.getClass();

        if (type instanceof TensorType) {
            UnwrappedTypeRef approximatedType;
            UnwrappedTypeRef unwrapped = ((TensorType) type).unwrap();
            if (unwrapped instanceof ConversationPartModel) {
                approximatedType = approximateCapturedTypes((ConversationPartModel) unwrapped);
            } else {
                // Anything unwrapped that is neither simple nor flexible is reported through
                // ErrorReporter.unreachable, and null is returned if that call returns.
                if (!(unwrapped instanceof FlexibleTypeRef)) {
                    ErrorReporter.unreachable();
                    return null;
                }
                FlexibleTypeRef flexibleType = (FlexibleTypeRef) unwrapped;

                ConversationPartModel upperBound = flexibleType.upperBound;
                ConversationPartModel lowerBound = flexibleType.lowerBound;
                // The lower bound is approximated before the upper bound.
                ConversationPartModel approximatedLower = approximateCapturedTypes(lowerBound);
                ConversationPartModel approximatedUpper = approximateCapturedTypes(upperBound);

                // Identity comparison: the original flexible type is reused only when both calls
                // returned their input object, meaning neither bound matched a rewrite branch.
                if (approximatedLower == lowerBound && approximatedUpper == upperBound) {
                    approximatedType = unwrapped;
                } else {
                    approximatedType = AbstractTypeBase.createFlexible(approximatedLower, approximatedUpper);
                }
            }

            ApproximateFunction approximation = new ApproximateFunction(1, this, 4);
            TensorType enhancement = AbstractTypeBase.getEnhancement(unwrapped);
            // The enhancement is read from the unapproximated unwrapped type; when there is none,
            // null is passed as the new enhancement.
            return AbstractTypeBase.withEnhancement(approximatedType, enhancement != null ? (TensorType) approximation.invoke(enhancement) : null);
        } else {
            // Non-TensorType input is reported as a failed requirement; null is returned only if
            // that report returns normally.
            Logger2.illegalArgument("Failed requirement.");
            return null;
        }
    }


}
