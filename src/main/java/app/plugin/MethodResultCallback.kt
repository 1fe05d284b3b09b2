/*
 * Adapts a Flutter MethodChannel.Result so that error, notImplemented and success each act
 * according to kind on the shared target. Each branch casts target unchecked, so a target that
 * does not match kind makes the callback throw ClassCastException. In the deferred mode a callback
 * only resolves a decision and never reports a failure onward.
 */
package app.plugin

import android.util.Log
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.CountDownLatch

/**
 * kind picks the behaviour. 0 posts a task through lq.a_2.a. 1 only counts down a CountDownLatch
 * held in target. Any other value completes a CompletableDeferred held in target.
 */
class MethodResultCallback(
    val target: Any,
    val kind: Int,
) : MethodChannel.Result {
    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        when (kind) {
            0 -> lq.a_2.a(aq.a_2(this, errorCode, errorMessage, errorDetails, 0))

            1 -> (target as CountDownLatch).countDown()

            else -> {
                // An error from the Dart side resolves to INCLUDE_ITEM, the same outcome as an
                // unrecognised success.
                Log.e("FlutterArchivePlugin", "invokeMethod - error: $errorMessage")
                (target as kotlinx.coroutines.CompletableDeferred<xp.k_2>).complete(xp.k_2.INCLUDE_ITEM)
            }
        }
    }

    override fun notImplemented() {
        when (kind) {
            0 -> lq.a_2.a(androidx.lifecycle.x0_2(this, 1))

            1 -> (target as CountDownLatch).countDown()

            else -> {
                Log.e("FlutterArchivePlugin", "invokeMethod - notImplemented")
                (target as kotlinx.coroutines.CompletableDeferred<xp.k_2>).complete(xp.k_2.INCLUDE_ITEM)
            }
        }
    }

    override fun success(result: Any?) {
        when (kind) {
            0 -> lq.a_2.a(a10.b_2(2, this, result))

            1 -> (target as CountDownLatch).countDown()

            else -> {
                val deferred = target as kotlinx.coroutines.CompletableDeferred<xp.k_2>
                Log.i("FlutterArchivePlugin", "invokeMethod - success: $result")
                // Only the exact strings "cancel" and "skipItem" change the decision; null or any
                // other value falls through to INCLUDE_ITEM.
                if (result == "cancel") {
                    deferred.complete(xp.k_2.CANCEL)
                } else if (result == "skipItem") {
                    deferred.complete(xp.k_2.SKIP_ITEM)
                } else {
                    deferred.complete(xp.k_2.INCLUDE_ITEM)
                }
            }
        }
    }
}
