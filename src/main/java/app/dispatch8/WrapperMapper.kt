/*
 * Acts as a one-argument function that wraps the given SDK core in a new ResultCallbackC on every
 * call.
 */
package app.dispatch8

import kotlin.jvm.functions.Function1 as OneArgFunction
import messages.InternalSdkCore
import kotlin.jvm.internal.Lambda as n_2

object WrapperMapper : n_2<ResultCallbackC>(1), OneArgFunction<InternalSdkCore, ResultCallbackC> {
    override fun invoke(o: InternalSdkCore): ResultCallbackC {
        val sdkCore = o
        return ResultCallbackC(sdkCore)
    }
}
