// Stand-in for Compose runtime's composableLambdaInstance (AAR-only): a composable lambda under a key that no
// composer slot keeps (the holder keeps it itself).
package androidx.compose.runtime.internal

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): u1.ComposableLambda =
    u1.ComposableLambda(block, tracked, key)
