/*
 * Models a captured type that wraps a required type projection, an optional supertypes factory, an
 * optional type parameter and an optional link to the captured type it was derived from.
 * Supertypes are computed lazily per instance and a null result is reported as an empty list.
 * Equality and hashing go by the original when one is set, so a refined copy made by
 * SimpleTypeImpl.refineSimple equals its source. It reports no parameters, no declaration
 * descriptor and is never denotable.
 */
package types;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;

import capture.AnnotationsHolder;

import java.util.Collections;

import common.LazyInitializer;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

import kotlin.jvm.functions.Function0;

import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;


import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;

import app.types.TypeUtils;

// Represents a captured type that holds a type projection and its supertypes
public final class CapturedType implements AnnotationsHolder {

    public final TypeProjection projection;
    /**
     * Not final, unlike the other fields; SimpleTypeImpl.refineSimple reads it only to decide
     * whether refined supertypes are needed.
     */
    public Function0 supertypesFactory;
    /**
     * When set, this instance's identity decides equals and hashCode in place of this object's
     * own.
     */
    public final CapturedType original;
    public final TypeParameterDescriptor typeParameter;
    public final Object supertypes;

    // Constructor whose omitted values are selected by the flags bitmask
    public CapturedType(
            TypeProjection projection,
            Function0 supertypesFactory,
            TypeParameterDescriptor typeParameter,
            int flags
    ) {
        // Bit 2 of flags drops the supertypes factory and bit 8 drops the type parameter; other
        // bits are ignored and original is always null. For example flags 8 keeps the factory but
        // clears the parameter, and flags 10 clears both.
        this(
                projection,
                (flags & 2) != 0 ? null : supertypesFactory,
                null,
                (flags & 8) != 0 ? null : typeParameter
        );
    }

    public CapturedType(
            TypeProjection projection,
            Function0 supertypesFactory,
            CapturedType original,
            TypeParameterDescriptor typeParameter
    ) {
        // A null projection throws before any field is assigned.
        if (projection != null) {
            this.projection = projection;
            this.supertypesFactory = supertypesFactory;
            this.original = original;
            this.typeParameter = typeParameter;
            LazyInitializer lazyInit = new LazyInitializer(this, 26);
            // PUBLICATION mode lets concurrent first reads each run the initializer, with the
            // first finished result kept for every later read.
            this.supertypes = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, lazyInit);
        } else {
            throw new NullPointerException();
        }
    }

    // Retrieves the projection value
    @Override
    public TypeProjection getProjection() {
        return this.projection;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes also rejects null, since null yields no class.
        Class c = o != null ? o.getClass() : null;
        if (!CapturedType.class.equals(c)) {
            return false;
        }
        o.getClass();
        CapturedType other = (CapturedType) o;
        // Each side is reduced to its original, or itself when it has none, and the two results
        // must be the same object.
        CapturedType c1 = this.original;
        if (c1 == null) {
            c1 = this;
        }
        CapturedType c3 = other.original;
        if (c3 == null) {
            c3 = other;
        }
        return (c1 == c3);
    }

    @Override
    public KotlinBuiltIns getBuiltIns() {
        // Built-ins are looked up from the projection's type, which is null-checked via getClass
        // first.
        KotlinType type = this.projection.getType();
        type.getClass();
        return TypeUtils.getBuiltIns(type);
    }

    @Override
    public List getParameters() {
        return Collections.emptyList();
    }

    @Override
    public ClassifierDescriptor getDeclarationDescriptor() {
        return null;
    }


    @Override
    public int hashCode() {
        int i;
        // Delegating to the original keeps hash codes in step with equals; without an original the
        // identity hash from Object is used.
        CapturedType c = this.original;
        if (c != null) {
            i = c.hashCode();
        }
        else {
            i = super.hashCode();
        }
        return i;
    }

    @Override
    public Collection getSupertypes() {
        // The lazy value is produced on first access; a null result becomes an empty list.
        List result = (List) ((Lazy) this.supertypes).getValue();
        return result == null ? Collections.emptyList() : result;
    }

    @Override
    public boolean isDenotable() {
        return false;
    }

    @Override
    public String toString() {
        return "CapturedType(" + this.projection  + ")";
    }

}
