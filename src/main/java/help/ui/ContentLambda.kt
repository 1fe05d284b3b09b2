package help.ui

/**
 * The content of the help centre's article card (kind 0, PlaybackUtils.ShowLabeledContent): one lazy-list item per
 * row of the collection loaded (the articles state), each drawn by composable with its article; onClick is what a row hands its article to
 * when tapped.
 */
class ContentLambda(
    private val articles: k1.MutableState<*>,
    @JvmField val onClick: Function1<Any?, Any?>,
    private val composable: Function1<Any?, Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                val list = (articles.value as? collectionstate.CollectionListContent)?.rows ?: emptyList<Any?>()
                (scope as l0.g_2).r(list.size, null, null, { index: Int -> composable(list[index]) })
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
