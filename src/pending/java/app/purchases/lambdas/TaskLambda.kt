/*
 * Holds four untyped captured values and an index, and on invocation casts them to the types the
 * chosen branch expects, so a mismatched index and arguments fail with ClassCastException when
 * run, not when built. The branches are a direct call on b4.x_2, a RUM event dispatch, a locked
 * log-and-update sequence, feature-gated item updates, an error-or-continue check, media player
 * preparation and a request submission. Most branches return Unit, but index 1 returns its
 * computed value and index 2 returns the scope.
 */
package app.purchases.lambdas

import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import com.datadog.android.api.context.DatadogContext
import com.datadog.android.rum.internal.domain.scope.RumRawEvent
import com.datadog.android.rum.internal.monitor.DatadogRumMonitor
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Lambda

// Shared body for several lambdas over captured arguments, selected by caseIndex.
class TaskLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Fixes caseIndex at 5, so the store, action, holder and feature fill the slots that branch
     * reads as first through fourth.
     */
    constructor(
        store: oe.s_2,
        action: Function1<*, *>,
        holder: oe.n_2,
        feature: String,
    ) : this(store, action, holder, feature, 5)

    /**
     * Each branch casts only the slots it uses, and every index above 7 falls to the last branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (caseIndex) {
            // Forwards the other three slots unchanged to g on the b4.x_2 held in first.
            0 -> {
                (first as b4.x_2).g(
                    second as Function0<Unit>,
                    third as b4.v,
                    fourth as x3.m_2,
                )
                return Unit
            }

            1 -> {
                // Runs second's l on third first, then passes that result and third again to
                // e50.d_2.l, and returns whatever that call yields.
                return e50.d_2.l(first as e50.j0_2, (second as f50.b_2).l(third as h50.d_2), fourth as h50.d_2)
            }

            2 -> {
                val rum = first as DatadogRumMonitor
                // Reads the monitor's g scope once, hands it the event, context, callback and the
                // monitor's b_3, and returns that same scope instead of Unit.
                val scope = rum.g
                scope.a(second as RumRawEvent, third as DatadogContext, fourth as Function1<Any?, Unit>, rum.b_3)
                return scope
            }

            3 -> {
                val manager = first as gs.b_2
                val value = third as String
                val label = fourth as String
                // Building the message, the switch below and the three manager updates all run
                // under the manager's monitor, so concurrent calls on one manager each apply c,
                // b.f and h.I as one block.
                synchronized(manager) {
                    val intent = cr.f0_2.USER
                    // er.d_2 yields a function that each branch invokes only at the moment it
                    // writes, so the text is produced only when it is logged.
                    val message = er.d_2(intent, label, value, 1)
                    // Intent is fixed to USER, so only the switch-map entry for USER's ordinal
                    // picks the branch, and a result outside 1 to 14 logs nothing.
                    when (cr.i0_2.`$SwitchMap$cr$f0_2`[intent.ordinal]) {
                        1 -> {
                            val level = rq.t0_2.DEBUG
                            val handler = cr.y_2.b
                            // Level-gated branches write only when the threshold cr.o_2.a compares
                            // less than or equal to the branch level, and the error branches (2,
                            // 6, 12, 14) skip this check and always write.
                            if (cr.o_2.a <= level) {
                                // The tag is the prefix plus the enum name, for example
                                // "[Purchases] - DEBUG".
                                handler.f("[Purchases] - " + level.name, message.invoke() as String)
                            }
                        }

                        2 -> cr.y_2.b.e("[Purchases] - ERROR", message.invoke() as String, null)

                        3 -> {
                            val level = rq.t0_2.WARN
                            val handler = cr.y_2.b
                            if (cr.o_2.a <= level) {
                                handler.b("[Purchases] - " + level.name, message.invoke() as String)
                            }
                        }

                        4 -> {
                            val level = rq.t0_2.INFO
                            val handler = cr.y_2.b
                            if (cr.o_2.a <= level) {
                                handler.m("[Purchases] - " + level.name, message.invoke() as String)
                            }
                        }

                        5 -> {
                            val level = rq.t0_2.DEBUG
                            val handler = cr.y_2.b
                            if (cr.o_2.a <= level) {
                                handler.f("[Purchases] - " + level.name, message.invoke() as String)
                            }
                        }

                        6 -> cr.y_2.b.e("[Purchases] - ERROR", message.invoke() as String, null)

                        7 -> {
                            val level = rq.t0_2.INFO
                            val handler = cr.y_2.b
                            if (cr.o_2.a <= level) {
                                handler.m("[Purchases] - " + level.name, message.invoke() as String)
                            }
                        }

                        8 -> {
                            val level = rq.t0_2.DEBUG
                            val handler = cr.y_2.b
                            if (cr.o_2.a <= level) {
                                handler.f("[Purchases] - " + level.name, message.invoke() as String)
                            }
                        }

                        9 -> {
                            val level = rq.t0_2.DEBUG
                            val handler = cr.y_2.b
                            if (cr.o_2.a <= level) {
                                handler.f("[Purchases] - " + level.name, message.invoke() as String)
                            }
                        }

                        10 -> {
                            val level = rq.t0_2.WARN
                            val handler = cr.y_2.b
                            if (cr.o_2.a <= level) {
                                handler.b("[Purchases] - " + level.name, message.invoke() as String)
                            }
                        }

                        11 -> {
                            val level = rq.t0_2.WARN
                            val handler = cr.y_2.b
                            if (cr.o_2.a <= level) {
                                handler.b("[Purchases] - " + level.name, message.invoke() as String)
                            }
                        }

                        12 -> cr.y_2.b.e("[Purchases] - ERROR", message.invoke() as String, null)

                        13 -> {
                            val level = rq.t0_2.WARN
                            val handler = cr.y_2.b
                            if (cr.o_2.a <= level) {
                                handler.b("[Purchases] - " + level.name, message.invoke() as String)
                            }
                        }

                        14 -> cr.y_2.b.e("[Purchases] - ERROR", message.invoke() as String, null)

                        else -> {}
                    }
                    // These updates run whether or not anything was logged, each with the same
                    // value string.
                    manager.c(value)
                    manager.b.f(value)
                    manager.h.I()
                }
                // Runs after the lock is released, passing Unit to the s50.m_2 held in second.
                cr.y_2.l(second as s50.m_2, Unit)
                return Unit
            }

            4 -> {
                val target = first as du.m_2
                val group = second as du.g_2
                val item = third as eu.q
                // The helper sees the target, group, item and fourth's c before target.f receives
                // the item.
                vl.p5_2.i(target, group, item, (fourth as eu.r_2).c)
                target.f(item)
                return Unit
            }

            5 -> {
                // The action receives the store's o value before any item is touched.
                val out = (first as oe.s_2).o
                (second as Function1<Any?, Unit>).invoke(out)
                val items = (third as oe.n_2).j as Iterable<oh.q>
                val feature = fourth as String
                // The loop runs for every feature, but only "rum" assigns, giving each item its
                // own result of vl.e0_2.d(out); an empty list changes nothing.
                for (item in items) {
                    if (feature == "rum") {
                        item.f = vl.e0_2.d(out)
                    }
                }
                return Unit
            }

            6 -> {
                val errorRef = first as AtomicReference<*>
                // The reference is read once: a non-null error goes to second's a and skips the
                // rest, otherwise the tracker is called with Read and false, and then holder.m
                // receives the task and true.
                val error = errorRef.get() as rq.g2_2?
                if (error != null) {
                    (second as hs.i_2).a(error)
                } else {
                    val holder = third as rq.i3_2
                    val task = fourth as ou.m_2
                    val tracker = holder.X
                    tracker.i(
                        holder.v.a().c,
                        holder.k(),
                        mr.u_2.Read,
                        false,
                    )
                    holder.m(task, true)
                }
                return Unit
            }

            7 -> {
                (first as rt.i_2).a(null)
                val videoView = first as rt.i_2
                var player = videoView.m
                if (player == null) {
                    val created = videoView.b.invoke() as MediaPlayer
                    player = created
                    videoView.m = created
                    val state = videoView.h
                    var sessionId = 0
                    // If reading audioSessionId throws, 0 is kept, so the state update below still
                    // runs.
                    try {
                        sessionId = created.audioSessionId
                    } catch (_: Exception) {
                    }
                    videoView.h = rt.c_2.a(state, false, 0, 0, false, sessionId, 15)
                    val surface = videoView.l
                    // A surface already present is attached to the new player, and a failure is
                    // only logged, so preparation still goes ahead.
                    if (surface != null) {
                        try {
                            created.setSurface(surface)
                        } catch (e: Exception) {
                            Log.e("[Purchases]", "TextureVideoView: " + "Could not attach media surface: ${e.message}", e)
                        }
                    }
                }
                // State h is updated again on every call, whether the player is new or reused,
                // before f() runs.
                videoView.h = rt.c_2.a(videoView.h, false, 0, 0, false, 0, 16)
                videoView.f()
                val src = second as Uri
                val preparedCallback = third as rt.m_2
                val sizeCallback = fourth as rt.m_2
                try {
                    // reset() puts the player back in the Idle state, the only state in which
                    // MediaPlayer accepts setDataSource, so a reused player can take the new
                    // source.
                    player.reset()
                    val surface = videoView.l
                    if (surface != null) {
                        player.setSurface(surface)
                    } else {
                        Log.w("[Purchases]", "TextureVideoView: Preparing media player without a surface.Audio may play before video is attached.")
                    }
                    player.isLooping = videoView.k
                    // When videoView.a is true, both channels are set to volume 0.
                    if (videoView.a) {
                        player.setVolume(
                            0.0f,
                            0.0f,
                        )
                    }
                    // Listeners are set before prepareAsync, so the prepared and size callbacks
                    // cannot fire before they are registered; the completion listener takes only
                    // the view.
                    player.setOnPreparedListener(rt.e_2(videoView, preparedCallback))
                    player.setOnVideoSizeChangedListener(rt.f_2(videoView, sizeCallback))
                    player.setOnCompletionListener(rt.g_2(videoView))
                    player.setDataSource(videoView.c, src)
                    // prepareAsync returns at once and reports through the prepared listener; any
                    // exception from reset onward is logged, and Unit is still returned, so the
                    // caller is not told of the failure.
                    player.prepareAsync()
                } catch (e: Exception) {
                    Log.e("[Purchases]", "TextureVideoView: " + "Could not prepare media player: ${e.message}", e)
                }
                return Unit
            }

            else -> {
                // Casts the handler's b to qo.t_2, builds a jr.n_2 from the two strings, and
                // passes that request, two callbacks built over the handler and the list, holder.b
                // and priority NONE to qo.t_2.y.
                val handler = first as com.google.android.gms.common.api.internal.j_2
                val holder = handler.b as qo.t_2
                val request = jr.n_2(second as String, third as String)
                val priority = cr.r_2.NONE
                val items = fourth as List<*>
                val onSuccess = rq.e3_2(12, handler, items)
                val onFail = a0.f0_2(8, handler, items)
                qo.t_2.y(
                    cr.i_2(holder, request, null, onSuccess, onFail),
                    holder.b as yb.r_2,
                    priority,
                )
                return Unit
            }
        }
    }
}
