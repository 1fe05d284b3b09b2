package composables

/**
 * A composable lambda over an item, by kind (6: an attachment row's trailing content). The file rows draw nothing
 * beside their text here, so the body composes nothing.
 */
class IndexedComposableLambda(@JvmField val item: Any?, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}
