// Stand-in for Compose runtime's composable-lambda factories under the name composable.ComposableLambdaFactory (AAR-only):
// each call gives the composable lambda remembered under the key, holding the latest block (u1.d_2.d).
package composable;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    public static u1.c_2 create(int key, Object block, k1.Composer composer) {
        return u1.d_2.d(key, block, (k1.g0_2) composer);
    }

    public static u1.c_2 remember(int key, Object block, k1.Composer composer) {
        return create(key, block, composer);
    }

    public static u1.c_2 rememberLambda(int key, Object block, k1.Composer composer) {
        return create(key, block, composer);
    }

    public static u1.c_2 rememberComposableLambda(int key, Object block, k1.Composer composer) {
        return create(key, block, composer);
    }

    public static u1.c_2 composableLambda(int key, Object block, k1.Composer composer) {
        return create(key, block, composer);
    }

    public static u1.c_2 d(int key, Object block, k1.Composer composer) {
        return create(key, block, composer);
    }
}
