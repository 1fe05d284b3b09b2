// Stand-in for Compose runtime's composable-lambda factories under the name lambdas.ComposableLambdaFactory (AAR-only):
// each call gives the composable lambda remembered in the composer's slot, holding the latest block.
package lambdas;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    public static ComposableLambda create(int key, Object block, k1.Composer composer) {
        k1.g0_2 slots = (k1.g0_2) composer;
        Object remembered = slots.P();
        if (remembered instanceof ComposableLambda) {
            ((ComposableLambda) remembered).e(block);
            return (ComposableLambda) remembered;
        }
        ComposableLambda lambda = new ComposableLambda(block, true, key);
        slots.l0(lambda);
        return lambda;
    }

    public static ComposableLambda remember(int key, Object block, k1.Composer composer) {
        return create(key, block, composer);
    }

    public static ComposableLambda rememberLambda(int key, Object block, k1.Composer composer) {
        return create(key, block, composer);
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, k1.Composer composer) {
        return create(key, block, composer);
    }

    public static ComposableLambda composableLambda(int key, Object block, k1.Composer composer) {
        return create(key, block, composer);
    }

    public static ComposableLambda d(int key, Object block, k1.Composer composer) {
        return create(key, block, composer);
    }
}
