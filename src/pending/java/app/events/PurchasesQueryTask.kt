/*
 * Each constructor fills the same six untyped fields with different objects for one of the two
 * callbacks. handleResult acts on the first call only, reports the billing code, debug message and
 * response time to the diagnostics tracker if present, then hands the result to
 * BaseQueryTask.dispatchResult. c answers a method call through AuthHandler.respondOnce, with an
 * error on a nonzero code or else with a purchase chosen from the list.
 */
package app.events

import app.task.c_2
import app.task.l_2
import app.task.u_2
import app.task.y_2
import app.bridge3.AuthHandler
import app.callbacks.TaggedCallback
import app.lambda.DiagnosticsEventName
import app.layout.MethodResult
import app.logging.ErrorLogger
import app.logging.ErrorSource
import app.logging.log
import app.messages.MessageHandler
import app.purchase2.AccountState
import app.purchase2.BaseQueryTask
import com.android.billingclient.api.Purchase
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Serves both the product details callback and the purchases query callback;
 * what the shared fields hold depends on the constructor used.
 */
class PurchasesQueryTask : u_2 {
    @JvmField val started: AtomicBoolean
    /**
     * These fields are untyped because each constructor stores different objects in them; each
     * callback casts them back, so calling a callback on an instance built by the other
     * constructor throws ClassCastException.
     */
    @JvmField val context: Any?
    @JvmField val requestedProductIds: Any?
    @JvmField val productType: String?
    @JvmField val startTime: Any?
    @JvmField val source: Any?

    constructor(
        started: AtomicBoolean,
        context: AccountState,
        requestedProductIds: Set<String>,
        productType: String?,
        startTime: Date,
        source: TaggedCallback,
    ) {
        this.started = started
        this.context = context
        this.requestedProductIds = requestedProductIds
        this.productType = productType
        this.startTime = startTime
        this.source = source
    }

    /**
     * Here the fields take other roles: context holds the handler, requestedProductIds the client
     * task, startTime the method result, productType the purchase key and source the product id.
     */
    constructor(
        handler: AuthHandler,
        started: AtomicBoolean,
        client: c_2,
        methodResult: MethodResult,
        purchaseKey: String?,
        productId: String,
    ) {
        this.context = handler
        this.started = started
        this.requestedProductIds = client
        this.startTime = methodResult
        this.productType = purchaseKey
        this.source = productId
    }

    fun handleResult(result: l_2, list: y_2) {
        val accountState = this.context as AccountState
        val productIds = this.requestedProductIds as Set<*>
        val queryStartTime = this.startTime as Date
        val taggedCallback = this.source as TaggedCallback
        // Only the first response is handled
        if (this.started.getAndSet(true)) {
            log(ErrorSource.GOOGLE_ERROR) { "${ErrorSource.GOOGLE_ERROR}: $result" }
            return
        }
        // Diagnostics are optional; with no tracker the result is still dispatched below.
        val diagnosticsTracker = accountState.params.diagnosticsTracker
        if (diagnosticsTracker != null) {
            diagnosticsTracker.trackEvent(
                DiagnosticsEventName.GOOGLE_QUERY_PRODUCT_DETAILS_REQUEST,
                mapOf(
                    Pair("requested_product_ids", productIds),
                    Pair("product_type_queried", productType),
                    Pair("billing_response_code", result.a),
                    Pair("billing_debug_message", result.c),
                    Pair("response_time_millis", ErrorLogger.durationBetween(queryStartTime, Date()).inWholeMilliseconds),
                ),
            )
        }
        BaseQueryTask.dispatchResult(taggedCallback.owner as AccountState, result, list, null, 12)
    }

    override fun c(result: l_2, list: List<*>) {
        val bridge = this.context as AuthHandler
        val task = this.requestedProductIds as c_2
        val method = this.startTime as MethodResult
        val call = this.source as String
        if (result.a != 0) {
            AuthHandler.respondOnce(
                this.started,
                task,
                bridge,
                method,
                ResultCallbackC(bridge, result, 1),
            )
            return
        }

        var found: Any? = null
        
        @Suppress("UNCHECKED_CAST")
        f@ for (item in list as Iterable<Purchase>) {
            // First pass: match the purchase key against either a() or c() of each purchase; a
            // null or empty key skips this pass entirely.
            if (!productType.isNullOrEmpty() && (item.a() == productType || item.c() == productType)) {
                found = item
                break@f
            }
        }

        var fallback = found as Purchase?
        
        if (fallback == null) {
            // Second pass, run only without a key match: take the first purchase whose b()
            // collection contains the product id; fallback stays null if none matches.
            for (candidate in list as Iterable<Purchase>) {
                if (candidate.b().contains(call)) {
                    fallback = candidate
                    break
                }
            }
        }

        // respondOnce is called whether or not a purchase matched.
        AuthHandler.respondOnce(
            this.started,
            task,
            bridge,
            method,
            MessageHandler(2, fallback, bridge)
        )
    }
}
