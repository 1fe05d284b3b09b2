// Stand-ins for kotlin-reflect's descriptor internals as app.lambdas.DispatchingFunction's type kinds (1, 2, 4, 10)
// read them (internals under the names the code calls): a type parameter with its original, default type, type
// constructor and upper bounds, and a callable with its value parameters. Nothing in the build creates them.
package declarations

open class TypeParameterDecl(
    private val defaultType: Any?,
    private val typeConstructor: Any?,
    @JvmField val upperBounds: List<Any?>
) {
    open fun original(): TypeParameterDecl = this

    fun defaultType(): Any? = defaultType

    fun typeConstructor(): Any? = typeConstructor
}

class CallableDecl(private val valueParameters: List<Any?>) {
    fun valueParameters(): List<Any?> = valueParameters
}
