package types;

import holders.ReferenceHolder;

import typesystem.TensorType;
import typesystem.TypeCheckContext;
import typesystem.TypeChecker;
import typesystem.UnwrappedTypeRef;

// Default type checker that compares types for subtyping and equality
public final class TypeCheckingContext implements TypeSystemProvider {

    /**
     * Shares the single TypeApproximator instance across all checkers.
     */
    public final TypeApproximator typeApproximator;
    public final ReferenceHolder subtypeCache;

    public TypeCheckingContext() {

        this.typeApproximator = TypeApproximator.instance;
        this.subtypeCache = new ReferenceHolder(ReferenceHolder.DEFAULT);
    }


    // Checks whether the first type is a subtype of the second
    public boolean isSubtype(TensorType subtype, TensorType supertype){
        // Both types must be non-null. Each call builds a fresh checker state and compares the
        // unwrapped forms.
        subtype.getClass();
        supertype.getClass();
        TypeCheckContext checkContext = TypeCheckerStateFactory.newState(false, this.typeApproximator, 6);
        UnwrappedTypeRef lowerTypeRef = subtype.unwrap();
        UnwrappedTypeRef upperTypeRef = supertype.unwrap();
        return TypeChecker.isSubtypeOf(checkContext, lowerTypeRef, upperTypeRef);
    }
    // True if the type should be equal to the other type
    public boolean isEqualTypes(TensorType first, TensorType second) {
        first.getClass();
        second.getClass();
        // The same path as isSubtype, except that true is passed as the first state argument.
        TypeCheckContext checker = TypeCheckerStateFactory.newState(true, this.typeApproximator, 6);
        UnwrappedTypeRef firstTypeRef = first.unwrap();
        UnwrappedTypeRef secondTypeRef = second.unwrap();
        return (TypeChecker.areEqual(TypeChecker.INSTANCE, checker, firstTypeRef, secondTypeRef));
    }

}
