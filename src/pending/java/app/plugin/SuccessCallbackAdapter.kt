package app.plugin

import io.flutter.plugin.common.MethodChannel

class SuccessCallbackAdapter(val target: fw.j_2) : kotlin.jvm.internal.g_2 {
  override fun b(): m20.d_2<*> =
    kotlin.jvm.internal.j_2(1, 0, MethodChannel.Result::class.java, target, "success", "success(Ljava/lang/Object;)V")

  /**
   * equals and hashCode both come from the value b() returns, so the two stay consistent.
   */
  override fun equals(other: Any?): Boolean =
    if (other is SuccessCallbackAdapter) b() == (other as kotlin.jvm.internal.g_2).b() else false

  override fun hashCode(): Int = b().hashCode()
}
