package codeless

// How an event binding was made: by hand or inferred.
enum class MappingMethod { MANUAL, INFERENCE }
