package paging

/** The pages loaded so far; replace puts back what was restored (a single page). */
class PageList {
    private val pages = ArrayList<Page>()

    fun replace(page: Page) {
        pages.clear()
        pages.add(page)
    }

    fun add(page: Page) {
        pages.add(page)
    }

    fun pages(): List<Page> = ArrayList(pages)
}
