package types;

import typesystem.TypeConstructorRef;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface TypePairPredicate {

     boolean matches (TypeConstructorRef a, TypeConstructorRef b);

}
