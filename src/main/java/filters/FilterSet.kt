package filters

/**
 * A set of filters; add takes in every filter of another set (a null set adds nothing).
 */
class FilterSet {
    val filters: MutableSet<Any?> = LinkedHashSet()

    fun add(other: FilterSet?) {
        if (other != null) {
            filters.addAll(other.filters)
        }
    }
}
