package bridge

import animation.FloatSpec
import animation.SpecProvider
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Adapts a function or a spec by kind: as a success listener it hands the result to the function;
 * kind 9 gives the same float spec for every vector component.
 */
class FunctionAdapter(@JvmField val target: Any?, @JvmField val kind: Int) : OnSuccessListener<Any?>, SpecProvider {
    constructor(function: (Any?) -> Any?) : this(function, 0)

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Any?).invoke(result)
    }

    override fun get(index: Int): FloatSpec = target as FloatSpec
}
