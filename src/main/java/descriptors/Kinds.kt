package descriptors

/** What a serialized value is: a string, a class with named elements, or one of many types. */
enum class Kinds {
    STRING,
    CLASS,
    CONTEXTUAL,
    OPEN,
}
