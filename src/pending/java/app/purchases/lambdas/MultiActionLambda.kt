/*
 * Packs seven unrelated actions into one no-argument function. caseIndex decides how the five
 * untyped fields are cast and used, and the case's result is returned, which is Unit for most
 * cases. The secondary constructors fix caseIndex to 6 and 3 and reorder their arguments into the
 * fields, so a field's meaning depends on the case. The last case reads unsynced attributes per
 * user from a locked cache, then either logs and completes at once or sends one request per user.
 * The other cases forward to a method, set state holders before a call, or build a log message.
 */
package app.purchases.lambdas

import app.purchases.q0_2
import app.coroutine.v1_2
import app.purchases.lambdas.e0_2
import app.purchases.lambdas.z_2
import app.logging.i0_2
import e50.k0_2
import `is`.j0_2
import java.util.Collections
import java.util.Date
import k1.y0_2
import q30.m0_2
import rh.p6_2
import app.logging.model.g2_2
import app.logging.model.i3_2
import app.logging.model.t0_2
import app.logging.model.u1_2
import app.logging.model.y2_2
import app.util5.k5_2

class MultiActionLambda(
    @JvmField val receiver: Any?,
    @JvmField val callback: Any?,
    @JvmField val state: Any?,
    @JvmField val argument: Any?,
    @JvmField val extra: Any?,
    @JvmField val caseIndex: Int
) : () -> Any? {

    /**
     * Maps holder, onComplete, dispatcher, appUserId and onResult to receiver, callback, state,
     * argument and extra, the layout that the final branch casts back.
     */
    constructor(
        holder: com.google.android.gms.common.api.internal.k_2,
        onComplete: (() -> Unit)?,
        dispatcher: cr.r_2,
        onResult: (Any?, Any?) -> Unit,
        appUserId: String
    ) : this(holder, onComplete, dispatcher, appUserId, onResult, 6)

    /**
     * Note the swap: first goes to argument and second to callback, matching the reads in case 3,
     * while onCompleted lands in state and factory in extra.
     */
    constructor(
        source: gs.b_2,
        first: String,
        second: String,
        onCompleted: y2_2,
        factory: v1_2
    ) : this(source, second, onCompleted, first, factory, 3)

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                (receiver as z_2).p(
                    (callback as () -> Unit),
                    (state as e0_2),
                    (argument as String),
                    (extra as x3.m_2)
                )
                return Unit
            }

            1 -> {
                // Both holders are set before g is called, so targetState is already true and
                // loadingState false while the call runs. The message is trimmed, so "  hi " is
                // sent as "hi".
                val targetState = callback as y0_2<Boolean>
                targetState.value = true
                val loadingState = state as y0_2<Boolean>
                loadingState.value = false
                val messageState = argument as y0_2<String>
                val message = messageState.value.trim()
                (receiver as xt.a_2).a.g(
                    message,
                    (extra as y0_2<String>).value,
                    cu.g_2.b,
                    cu.h_2(targetState, loadingState, 0)
                )
                return Unit
            }

            2 -> {
                val me = receiver as yb.m_2
                val client = me.d as c1.l_2
                val callbackWrapper = callback as m0_2
                val event = state as e40.a_2
                val k0Wrapper = argument as k0_2
                // Null when h returns null, and that null is carried into the request.
                val text = k0Wrapper.h()?.V()
                val logHandler = extra as w30.p_2
                // The event goes through e40.a_2.a twice, first with text and then with
                // logHandler.d(). The result of client.m is returned unchanged.
                val request = e40.a_2.a(
                    (e40.a_2.a(
                        event,
                        0,
                        false,
                        null,
                        (text),
                        31
                    )),
                    0,
                    logHandler.d(),
                    null,
                    null,
                    59
                )
                val v1Result = client.m(
                    callbackWrapper,
                    request
                )
                return v1Result
            }

            3 -> {
                val me = receiver as gs.b_2
                val event = me.g
                val first = argument as String
                val second = callback as String
                val factory = extra as v1_2
                val action = q0_2(me, factory, first, second, 4)
                val createFunction = state as y2_2
                // The two strings reach cr.c_2 both one by one and as a two-element list.
                val list = listOf(first, second)
                val type = cr.c_2(first, second, event, list, 1)
                // event.b runs while holding the lock on event, so it cannot overlap other code
                // that locks the same object.
                synchronized(event) {
                    event.b(
                        event.j,
                        type,
                        event.b,
                        list,
                        (m20.k_2(action, createFunction)),
                        cr.r_2.NONE
                    )
                }
                return Unit
            }

            4 -> {
                val core = receiver as i3_2
                val timestamp = callback as Date
                val queueingSize = state as Set<Any>
                val retryCount = argument as g2_2
                // queueingSize fills both set positions, then retryCount is handed to the function
                // held at helper.c.b.
                core.w(timestamp, queueingSize, queueingSize, retryCount)
                val helper = extra as ln.c_2
                ((helper.c as kd.f_2).b as (g2_2) -> Unit).invoke((retryCount))
                return Unit
            }

            5 -> {
                val error = receiver as cr.f0_2
                val page = callback as `is`.e0_2?
                val offering = state as u1_2?
                val oldProduct = argument as String?
                val replacement = extra as j0_2?

                val prefix = StringBuilder().append(error.a().joinToString("")).append(' ')
                val details = StringBuilder(" ").append(page).append(' ')
                // Empty when offering or its a is null, so the text then goes straight from the
                // page to " oldProductId: ".
                val offeringIdentifier = offering?.a?.let { " - offering: $it" } ?: ""

                // With error.a() giving ["A","B"], page P, no offering, old product X and mode M,
                // the formatted argument is " P  oldProductId: X replacementMode M" and the prefix
                // starts with "AB ". The result of ja.a_2.r is returned.
                val message = ja.a_2.r(
                    arrayOf<Any>(
                        details.append(offeringIdentifier).append(" oldProductId: ").append(oldProduct)
                            .append(" replacementMode ").append(replacement).toString()
                    ),
                    1,
                    "Product change started: %s",
                    prefix
                )
                return message
            }

            else -> {
                val holder = receiver as com.google.android.gms.common.api.internal.k_2
                val cache = holder.b as ln.c_2
                // Unsynced attributes per user, leaving out users without any.
                val waiting = synchronized(cache) {
                    cache.v()
                        .mapValues { (key, value) -> ln.c_2.u(key, value) }
                        .filterValues { it.isNotEmpty() }
                }

                // Blank user ids are dropped after the lock is released. If only blank ids remain,
                // the no-request branch below runs.
                val filtered = waiting.filterKeys { !it.isBlank() }

                if (filtered.isEmpty()) {
                    val intent = cr.f0_2.DEBUG
                    val logMessage = su.h_2(intent, 1)
                    // The level comes from the switch-map row for DEBUG. The debug, warn and info
                    // branches write only when cr.o_2.a compares at or below their level, while
                    // the error branch writes with no check.
                    when (i0_2.`$SwitchMap$cr$f0_2`[intent.ordinal]) {
                        1, 5, 8, 9 -> {
                            val level = t0_2.DEBUG
                            val logger = cr.y_2.b
                            if (cr.o_2.a <= level) {
                                logger.f(p6_2.h(level, StringBuilder("[Purchases] - ")), logMessage.invoke() as String)
                            }
                        }
                        2, 6, 12, 14 -> cr.y_2.b.e("[Purchases] - ERROR", logMessage.invoke() as String, null)
                        3, 10, 11, 13 -> {
                            val level = t0_2.WARN
                            val logger = cr.y_2.b
                            if (cr.o_2.a <= level) {
                                logger.b(p6_2.h(level, StringBuilder("[Purchases] - ")), logMessage.invoke() as String)
                            }
                        }
                        4, 7 -> {
                            val level = t0_2.INFO
                            val logger = cr.y_2.b
                            if (cr.o_2.a <= level) {
                                logger.m(p6_2.h(level, StringBuilder("[Purchases] - ")), logMessage.invoke() as String)
                            }
                        }
                        else -> {}
                    }
                    (callback as (() -> Unit)?)?.invoke()
                } else {
                    val size = filtered.size
                    // Every per-user success and failure callback gets this one w_2 instance and
                    // the total user count.
                    val bridgeHolder = kotlin.jvm.internal.w_2()
                    val dispatcher = state as cr.r_2
                    val onResult = extra as (Any?, Any?) -> Unit
                    val appUserId = argument as String
                    val onComplete = callback as (() -> Unit)?

                    for ((name, stack) in filtered) {
                        val backend = holder.c as r.e_2
                        val attributesJson = k5_2.v(stack)
                        val onSuccess = us.e_2(holder, name, stack, onResult, appUserId, bridgeHolder, onComplete, size)
                        val onFailure = us.f_2(holder, name, stack, onResult, bridgeHolder, onComplete, size)
                        val api = backend.a as qo.t_2
                        val call = jr.w_2(name)
                        val body = Collections.singletonMap("attributes", attributesJson)
                        // Each user gets a separate request whose body is {"attributes": that
                        // user's attributes as JSON}, passed to qo.t_2.y with api.b and the given
                        // dispatcher.
                        qo.t_2.y(
                            cr.i_2(api, call, body, r30.e_2(onFailure, 18), a0.f0_2(7, onSuccess, onFailure)),
                            api.b as yb.r_2,
                            dispatcher
                        )
                    }
                }
                return Unit
            }
        }
    }
}
