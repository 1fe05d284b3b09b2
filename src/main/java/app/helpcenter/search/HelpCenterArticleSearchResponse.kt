package app.helpcenter.search

/** An article that a help-centre search found (MessengerApi.searchArticles): its id and title; it shows as its title. */
class HelpCenterArticleSearchResponse(@JvmField val id: String, @JvmField val title: String) {
    override fun toString() = title
}
