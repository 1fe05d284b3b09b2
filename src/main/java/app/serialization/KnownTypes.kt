package app.serialization

// The types that come with a serializer of their own, by qualified and by simple name.
object KnownTypes {
    @JvmField
    val qualifiedNames: List<String> = listOf(
        "kotlin.String", "kotlin.Char", "kotlin.Boolean", "kotlin.Byte", "kotlin.Short", "kotlin.Int",
        "kotlin.Long", "kotlin.Float", "kotlin.Double", "kotlin.Unit", "kotlin.time.Duration",
    )

    @JvmField
    val names: Set<String> = qualifiedNames.map { it.substringAfterLast('.') }.toSet()
}
