/*
 * A zero-argument property reference that reads its value from the receiver. For variants 0
 * through 7, invoke and get return the value of the receiver cast to MutableState. For any other
 * variant, they return the simple name of the receiver's class.
 */
package app.ui4

import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KCallable
import androidx.compose.runtime.MutableState

class MutableStatePropertyReference(
    flags: Int,
    private val variant: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : PropertyReference0(receiver, owner, name, signature, flags) {

    /**
     * Reflection.property0 builds the kotlin.reflect view of this reference.
     */
    override fun computeReflected(): KCallable<*> = Reflection.property0(this)

    override fun invoke(): Any? = get()

    override fun get(): Any? {
        return when (variant) {
            0, 1, 2, 3, 4, 5, 6, 7 -> (receiver as MutableState<*>).value
            else -> receiver.javaClass.simpleName
        }
    }
}
