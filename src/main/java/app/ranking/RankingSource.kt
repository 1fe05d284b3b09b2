package app.ranking

import java.util.Locale

/**
 * Where a paywall's package order comes from: the locale the paywall is shown in, with the package ids in the order
 * they rank there, and the ids of the packages shown highlighted.
 */
interface RankingSource {
    fun currentLocale(): Pair<Locale, List<String>>

    val highlightedIds: Set<String>
}
