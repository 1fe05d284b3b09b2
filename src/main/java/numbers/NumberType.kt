package numbers

/** The kind of number a fetched config value is read as. */
enum class NumberType {
    LONG,
    DOUBLE,
}
