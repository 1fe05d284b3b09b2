// Stand-ins for kotlin-reflect's type projection factories (internals under the names the code calls): a projection of
// an erased type for a parameter, and the star projection.
package projection

class Projection(@JvmField val parameter: Any?, @JvmField val type: Any?, @JvmField val isStar: Boolean)

object ProjectionFactory {
    @JvmStatic
    fun create(parameter: Any?, attributes: Any?, eraser: Any?, erased: Any?): Projection = Projection(parameter, erased, false)
}
