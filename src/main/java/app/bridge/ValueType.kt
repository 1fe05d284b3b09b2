package app.bridge

// The type a bridged value is expected to have.
enum class ValueType {
    BOOLEAN,
    STRING,
    INTEGER,
    DOUBLE,
    UNKNOWN,
}
