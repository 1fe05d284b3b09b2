package app.dispatch8

import a30.OneArgFunction
import messages.InternalSdkCore
import kotlin.jvm.internal.n_2

/**
 * Every call builds a new ResultCallbackC around the given core.
 */
object WrapperMapper : n_2<ResultCallbackC>(1), OneArgFunction<InternalSdkCore, ResultCallbackC> {
    override fun invoke(o: InternalSdkCore): ResultCallbackC {
        val sdkCore = o
        return ResultCallbackC(sdkCore)
    }
}
