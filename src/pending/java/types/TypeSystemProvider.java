/*
 * Adds the TypeSystemInstances singleton constant to the inherited checker constant.
 */
package types;

public interface TypeSystemProvider extends TypeCheckerProvider{
    TypeSystemInstances defaultInstance = TypeSystemInstances.instance;
}
