package app.ui.state

import app.checkout.PageEntry

/** What a pager shows: its pages (entries, in order). */
class PagerContent(@JvmField val pages: Pages) {
    /** A pager's pages. */
    class Pages(@JvmField val entries: List<PageEntry>)
}
