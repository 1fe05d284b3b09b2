package paging

/** Told when a pager scrolls to a page. */
interface PageListener {
    fun onPageScrolled(position: Int)
}
