/*
 * Holds static singletons: itself and the default TypeCheckingContext, both created at class
 * initialization.
 */
package types;

public final class TypeSystemInstances {
    public static final TypeSystemInstances instance = new TypeSystemInstances();

    /**
     * The default {@link TypeCheckingContext} instance.
     */
    public static final TypeCheckingContext defaultChecker = new TypeCheckingContext();
}
