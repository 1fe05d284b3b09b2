/*
 * Gives a bound property reference whose get reads the value of the MutableState passed as
 * receiver; invoke simply calls get. Getter and delegate metadata are forwarded to the object
 * built by computeReflected, which must be a ValueProperty, or the cast fails.
 */
package reflect

import app.widget.util.EventType
import app.widget.util.ValueProperty
import metadata.DelegateMetadata
import metadata.GetterMetadata
import state.MutableState

/** Bound property reference that reads the value of a state holder. */
public class KMutableProperty1Impl public constructor(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.p_2(receiver, owner, name, signature, flags), ValueProperty {

    public override fun computeReflected(): EventType = kotlin.jvm.internal.z_2.a.d(this)

    public override fun invoke(): Any? = get()

    public override fun getterMetadata(): GetterMetadata = (getReflected() as ValueProperty).getterMetadata()
    public override fun delegateMetadata(): DelegateMetadata = (getReflected() as ValueProperty).delegateMetadata()

    override fun get(): Any? = (receiver as MutableState<*>).value
}
