package productmapping

/** A product's category as the hybrid layer names it (value, matched ignoring case). */
enum class ProductCategory(val value: String) {
    NON_SUBSCRIPTION("NON_SUBSCRIPTION"),
    SUBSCRIPTION("SUBSCRIPTION"),
    UNKNOWN("UNKNOWN"),
}
