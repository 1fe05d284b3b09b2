/*
 * Single-method test over two type constructors, so a lambda can implement it.
 */
package types;

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

public interface TypePairPredicate {

     boolean matches (TypeConstructor a, TypeConstructor b);

}
