// Stand-in for Compose runtime's composable lambdas (AAR-only): a block run with a composer and its changed flags.
package app.lambda

class ComposableBlock(@JvmField val key: Int, private val block: Any) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(composer, changed)
}

object ComposableBlocks {
    @JvmStatic
    fun create(key: Int, block: Any, composer: k1.Composer): ComposableBlock = ComposableBlock(key, block)
}
