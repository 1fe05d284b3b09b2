package paging

/** One page of loaded items with the keys of its neighbours (null at an end). */
class Page(@JvmField val items: List<Any?>, @JvmField val prevKey: Any?, @JvmField val nextKey: Any?)
