// Stand-in for Compose runtime's rememberComposableLambda in the package composition (AAR-only): the
// u1.ComposableLambdaFactory call of the same name.
package composition

fun rememberComposableLambda(key: Int, block: Any?, composer: k1.Composer) =
    u1.ComposableLambdaFactory.rememberComposableLambda(key, block, composer)
