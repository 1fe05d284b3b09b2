package keys

/**
 * A key made of a name and the scope it is bound in.
 */
class BindingKey(@JvmField val name: Any?, @JvmField val scope: Any?) {
    fun scope(): Any? = scope

    override fun equals(other: Any?): Boolean =
        other is BindingKey && other.name == name && other.scope == scope

    override fun hashCode(): Int = (name?.hashCode() ?: 0) * 31 + (scope?.hashCode() ?: 0)

    companion object {
        @JvmStatic
        fun of(name: Any?, scope: Any?): BindingKey = BindingKey(name, scope)
    }
}
