/*
 * Exposes the shared default checker as an interface constant.
 */
package types;

public interface TypeCheckerProvider {
    TypeCheckingContext checkerInstance = TypeSystemInstances.defaultChecker;
}
