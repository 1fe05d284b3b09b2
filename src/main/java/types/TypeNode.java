/*
 * Immutable singly linked node holding one KotlinType and a link to the next node.
 */
package types;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class TypeNode {

    public final KotlinType value;

    public final TypeNode next;

    public TypeNode(KotlinType value, TypeNode next) {
        this.value = value;
        this.next = next;
    }
}
