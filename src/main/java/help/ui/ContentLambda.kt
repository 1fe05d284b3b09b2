package help.ui

import collectionstate.ArticleRow
import collectionstate.CollectionListContent
import collectionstate.CollectionListError
import collectionstate.SubCollectionRow

/**
 * The content of the help centre's collection screen (kind 0, PlaybackUtils.ShowLabeledContent), as lazy-list items of
 * the collection loaded (the articles state): its title, then a row a sub-collection or article showing its title, which
 * hands the collection's id to onCollectionClick or the article's to onClick when tapped; a failed load shows its
 * error (its message, and Retry when it can be tried again).
 */
class ContentLambda(
    private val articles: k1.MutableState<*>,
    @JvmField val onClick: Function1<Any?, Any?>,
    private val onCollectionClick: Function1<Any?, Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                val list = scope as l0.g_2
                when (val state = articles.value) {
                    is CollectionListContent -> {
                        l0.g_2.q(list, null, { _: Any?, composer: Any?, _: Any? -> text(state.title, a2.n_2.a, composer) }, 0)
                        list.r(state.rows.size, null, null, { _: Any?, index: Int, composer: Any?, _: Any? ->
                            when (val row = state.rows[index]) {
                                is ArticleRow -> text(row.data.title, clicking { onClick(row.data.id) }, composer)
                                is SubCollectionRow -> text(row.title, clicking { onCollectionClick(row.id) }, composer)
                                else -> Unit
                            }
                        })
                    }
                    is CollectionListError -> l0.g_2.q(list, null, { _: Any?, composer: Any?, _: Any? ->
                        vl.b5_2.a(state.state as az.p_2, a2.n_2.a, composer as k1.g0_2, 0)
                    }, 0)
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    private fun clicking(onClick: () -> Unit) = androidx.compose.foundation.b_2.d(a2.n_2.a, true, null, onClick, 6)

    private fun text(text: String, modifier: a2.q, composer: Any?) =
        g1.w9_2.d(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, true, Int.MAX_VALUE, 1, null, null, composer as k1.g0_2, 0, 0, 0)
}
