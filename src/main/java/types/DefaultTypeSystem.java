/*
 * Stateless singleton type system passed to SimpleTypeImpl refine calls.
 */
package types;

public final class DefaultTypeSystem {
    public static final DefaultTypeSystem INSTANCE = new DefaultTypeSystem();

}
