package uz

// A list of suggested articles: one text per article, its title (an item's text). showDivider is kept for the caller's
// layout; nothing else is drawn.
object e_2 {
    @JvmStatic
    fun a(articles: List<Any?>, showDivider: Boolean, modifier: Any?, composer: k1.g0_2, changed: Int, defaults: Int) {
        for (article in articles) {
            g1.w9_2.d(article.toString(), modifier, 0L, 0L, null, 0L, null, 0L, 0, true, Int.MAX_VALUE, 1, null, null, composer, 0, 0, 0)
        }
    }
}
