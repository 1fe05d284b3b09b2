package app.plugin

import io.flutter.plugin.common.MethodChannel

class SuccessCallbackAdapter(val target: fw.j_2) : kotlin.jvm.internal.FunctionAdapter {
  @JvmField val result: fw.j_2 = target
  override fun getFunctionDelegate(): kotlin.Function<*> =
    kotlin.jvm.internal.FunctionReferenceImpl(1, target, MethodChannel.Result::class.java, "success", "success(Ljava/lang/Object;)V", 0)

  /**
   * equals and hashCode both come from the value getFunctionDelegate() returns, so the two stay consistent.
   */
  override fun equals(other: Any?): Boolean =
    if (other is SuccessCallbackAdapter) getFunctionDelegate() == (other as kotlin.jvm.internal.FunctionAdapter).getFunctionDelegate() else false

  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
