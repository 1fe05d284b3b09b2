package app.declarations

// A class declaration as the serialization checks see it.
interface ClassInfo {
    val name: String
    val packageName: String
    val isSealed: Boolean

    fun getDeclaredTypeParameters(): List<*>

    // The direct subclasses, each a ClassInfo; empty unless the class is sealed.
    fun getSubclasses(): Collection<*>
}
