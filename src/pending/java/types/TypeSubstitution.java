package types;

import model.KotlinTypeMarker;
import model.SimpleTypeMarker;

import typesystem.AbstractTypeBase;
import typesystem.TypeCheckContext;
import typesystem.TypeMapper;

public final class TypeSubstitution extends AbstractTypeBase {

    public final TypeSystemContext typeChecker;
    public final TypeMapper substitutor;

    public TypeSubstitution(TypeSystemContext typeChecker, TypeMapper substitutor) {
        this.typeChecker = typeChecker;
        this.substitutor = substitutor;
    }

    /**
     * The order matters. The simple form of the type is substituted first, and only the
     * substituted result is reduced to its upper bound when flexible.
     */
    @Override
    public SimpleTypeMarker transformType(TypeCheckContext context, KotlinTypeMarker type) {
        return this.typeChecker.upperBoundIfFlexible(this.substitutor.substitute(1, this.typeChecker.getSimpleType(type)));
    }
}
