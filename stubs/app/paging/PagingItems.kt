// Stand-in for Paging Compose's LazyPagingItems under the name app.paging.PagingItems (AAR-only): the item at an
// index, null while it is not loaded.
package app.paging

interface PagingItems {
    operator fun get(index: Int): Any?
}
