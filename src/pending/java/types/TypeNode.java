package types;

import typesystem.TensorType;

/**
 * Both fields are final, so a chain cannot change after construction.
 */
public final class TypeNode {

    public final TensorType value;

    public final TypeNode next;

    public TypeNode(TensorType value, TypeNode next) {
        this.value = value;
        this.next = next;
    }
}
