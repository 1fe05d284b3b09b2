// Stand-in for Compose runtime's rememberComposableLambda under the name lambdas.ComposableLambdas (AAR-only).
package lambdas;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static u1.ComposableLambda remember(int key, Object block, Object composer) {
        return new u1.ComposableLambda(block, true, key);
    }
}
