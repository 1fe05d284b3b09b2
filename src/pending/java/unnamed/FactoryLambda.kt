/*
 * Returns a value chosen by an integer kind: kinds 0 to 28 each have their own branch, and any
 * other kind falls back to a main-looper Handler. Several kinds share an IndexedFactoryLambda
 * index, and some read a static member, discard it and return a literal.
 */
package unnamed

import app.config.l_2
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.a1_2
import app.dispatch2.g2_2
import app.coroutine2.e0_2
import app.coroutine2.j1_2
import app.coroutine2.v1_2
import app.coroutine2.w0_2
import e1.k_2
import e1.n0_2
import app.coroutine3.h0_2
import app.purchases2.o_2
import io.intercom.android.sdk.m5.components.IntercomPrimaryButton
import k1.p_2
import okhttp3.OkHttpClient
import app.messaging3.x_2
import s50.o0_2

/**
 * Zero-argument factory whose result is chosen by [kind].
 */
class FactoryLambda(private val kind: Int) : Function0<Any?> {

  /**
   * Each call evaluates its branch again, so kinds that call a constructor, such as 5, 17 and 25,
   * return a new instance every time.
   */
  override fun invoke(): Any? {
    return when (kind) {
      0 -> IndexedFactoryLambda(0)
      1 -> {
        l_2.a
        null
      }
      2 -> p_2.x(false)
      3 -> IndexedFactoryLambda(1)
      4 -> {
        IntercomPrimaryButton.m
        Unit
      }
      5 -> a1_2()
      6 -> {
        // Kind 6 registers g2_2(2) under the ba.b_2 class on the builder and returns whatever c()
        // produces.
        val builder = o_2(2)
        builder.a(ba.b_2::class, g2_2(2))
        builder.c()
      }
      7, 8, 9, 10, 11, 12 -> IndexedFactoryLambda(2)
      13, 14 -> IndexedFactoryLambda(3)
      15 -> d.a_2(d.c_2.a)
      16 -> {
        w0_2.a
        e0_2.a
      }
      17 -> j1_2()
      18 -> v1_2(0)
      19 -> {
        da.a_2.a
        null
      }
      20 -> (x_2.a().x.get() as py.a_2).E
      21 -> {
        o0_2.a
        z50.d_2.c
      }
      22 -> {
        n0_2.a
        null
      }
      23 -> k_2.a
      24 -> p_2.x("")
      25 -> OkHttpClient()
      26 -> IndexedFactoryLambda(4)
      27 -> {
        h0_2.a
        Unit
      }
      28 -> {
        h0_2.a
        true
      }
      else -> Handler(Looper.getMainLooper())
    }
  }
}
