package sources

import app.ui4.Surface2

/**
 * The sources list's content (kind 0): the lazy list gets one item per source, and item i shows the title at i (the
 * source itself when no title is there for it).
 */
class SourcesLambda(val kind: Int, val sources: List<*>, val titles: List<*>) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        (scope as l0.g_2).r(sources.size, null, null, { _: Any?, index: Int, composer: Any?, _: Int ->
            val title = titles.getOrNull(index) ?: sources[index]
            Surface2.show(
                title.toString(), a2.n_2.a, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                composer as k1.Composer, 0, 0, 0
            )
        })
    }
}
