/*
 * Represents a simple type whose constructor is a CapturedType, together with a delegate type,
 * attributes, a nullability mark and a definitely-not-null mark. It has no arguments, and each
 * nullability or attribute change builds a new instance instead of mutating this one. Refinement
 * rebuilds the captured type against a DefaultTypeSystem while pointing it at the same root
 * original, so the refined constructor stays equal to the old one.
 */
package types;

import collections.EmptyList;

import members.MemberScope;

import model.CapturedTypeMarker;

import refinement.RefinedSupertypes;

import scopes.ScopeFactory;

import typesystem.ConversationPartModel;
import typesystem.TypeAttributesRef;
import typesystem.TypeConstructorRef;
import typesystem.TypeProjectionRef;
import typesystem.UnwrappedTypeRef;

import java.util.List;

public final class SimpleTypeImpl extends ConversationPartModel implements CapturedTypeMarker {

    /**
     * Must be non-zero; the full constructor rejects zero.
     */
    public final int kind;

    public final CapturedType captured;
    /**
     * Not null-checked, so it may be null, as TypeApproximator passes when no usable lower type
     * exists.
     */
    public final UnwrappedTypeRef delegateType;
    public final TypeAttributesRef annotations;

    public final boolean isMarkedNullable;
    public final boolean isDefinitelyNotNull;

    public SimpleTypeImpl(int kind,
                          CapturedType captured,
                          UnwrappedTypeRef delegate,
                          TypeAttributesRef attrs,
                          boolean isMarkedNullable,
                          int flags) {
        // Bit 8 replaces attrs with TypeAttributesRef.EMPTY and bit 16 forces nullability to
        // false; isDefinitelyNotNull is always false here. Every call site in this class passes
        // 32, which sets neither bit, so attributes and nullability pass through unchanged.
        this(kind, captured, delegate, (flags & 8) != 0 ? TypeAttributesRef.EMPTY : attrs, (flags & 16) != 0 ? false : isMarkedNullable, false);
    }

    public SimpleTypeImpl(int kind, CapturedType captured,
                          UnwrappedTypeRef delegate,
                          TypeAttributesRef annotations,
                          boolean isMarkedNullable,
                          boolean isDefNotNull)
        {
            super();
            if (kind == 0) {
                // throw null raises a NullPointerException, so a zero kind fails the same way as a
                // missing argument.
                throw null;
            }
            // Only captured and annotations are null-checked; delegate may be null.
            captured.getClass();
            annotations.getClass();
            this.kind = kind;
            this.captured = captured;
            this.delegateType = delegate;
            this.annotations = annotations;
            this.isMarkedNullable = isMarkedNullable;
            this.isDefinitelyNotNull = isDefNotNull;
        }

    @Override
    public MemberScope getMemberScope() {
        return ScopeFactory.create(1, true);
    }

    @Override
    public List getArguments() {
        return EmptyList.INSTANCE;
    }

    // Returns the type attributes
    @Override
    public TypeAttributesRef getAttributes() {
        return this.annotations;
    }

    // Returns the captured type constructor
    @Override
    public TypeConstructorRef getConstructor() {
        return this.captured;
    }

    // True if the type is marked nullable
    @Override
    public boolean isMarkedNullable() {
        return this.isMarkedNullable;
    }

    // Creates a simple type with the given nullability
    @Override
    public UnwrappedTypeRef makeNullableAsSpecified(boolean flag) {
        // Going through the flags constructor resets isDefinitelyNotNull to false, so a
        // definitely-not-null type loses that mark whichever flag is passed.
        return new SimpleTypeImpl(
                this.kind,
                this.captured,
                this.delegateType,
                this.annotations, flag, 32
        );
    }

    // Returns a copy refined with the given type system
    @Override
    public UnwrappedTypeRef refine(DefaultTypeSystem typeSystem) {
        return this.refineSimple(typeSystem);
    }

    @Override
    public ConversationPartModel makeSimpleNullable(boolean flag) {
        // Same construction as makeNullableAsSpecified, typed as ConversationPartModel.
        return new SimpleTypeImpl(
                this.kind,
                this.captured,
                this.delegateType,
                this.annotations, flag, 32
        );
    }

    @Override
    public ConversationPartModel replaceAttributes(TypeAttributesRef newAttrs) {
        newAttrs.getClass();
        // Unlike the nullability methods, this uses the full constructor and so keeps
        // isDefinitelyNotNull.
        return new SimpleTypeImpl(this.kind, this.captured, this.delegateType, newAttrs, this.isMarkedNullable, this.isDefinitelyNotNull);
    }

    @Override
    public SimpleTypeImpl refineSimple(DefaultTypeSystem typeSystem) {
        typeSystem.getClass();
        CapturedType current = this.captured;
        current.getClass();
        TypeProjectionRef refinedProjection = current.projection.refineProjection(typeSystem);
        // Refined supertypes are set up only when the current captured type has a supertypes
        // factory; otherwise null is passed.
        RefinedSupertypes supertypes = current.supertypesFactory != null ? new RefinedSupertypes(4, current, typeSystem) : null;
        CapturedType original = current.original;
        // original is set to the current captured type's root, so chains stay one level deep and
        // the refined captured type compares equal to the current one.
        CapturedType refined = new CapturedType(
                refinedProjection,
                supertypes,
                original == null ? current : original,
                current.typeParameter
        );
        // The flags constructor again drops isDefinitelyNotNull.
        return new SimpleTypeImpl(
                this.kind,
                refined,
                this.delegateType,
                this.annotations, this.isMarkedNullable, 32
        );
    }


}
