/*
 * Runs one of 30 behaviours on a stored target, chosen by the integer kind, so a single function
 * object can serve as many different callbacks. Each branch casts target and arg to the types that
 * kind expects, acts on the target, and returns either Unit or a computed value. Kinds 16 and 20
 * feed scroll deltas through a pending fractional remainder. Kind 11 changes shutdown state under
 * a lock and resumes a waiter after releasing it. Kind 28 and the final branch render collection
 * elements and map entries, replacing self-references with placeholder text.
 */
package app.dispatch4

import android.content.Context
import android.view.ViewGroup
import io.intercom.android.sdk.blocks.messengercard.CardWebView
import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity
import java.io.IOException
import kotlin.math.abs

/**
 * Dispatches a numbered action on a stored target.
 */
class ActionDispatcher(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Kinds 0 to 28 have their own branches, and any other value falls into the map-entry branch.
     * A target or arg of the wrong type for the kind fails its cast with ClassCastException.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val this_ = target as FieldPosition
                val it = arg as IOException?
                this_.hadIoError = true
                return Unit
            }

            1 -> {
                val this_ = target as IntercomArticleActivity
                val it = arg as Int
                this_.D.i(it)
                return Unit
            }

            2 -> {
                val this_ = target as g1.za_2
                val it = arg as k1.z_2?
                return a1.i_2(this_, 7)
            }

            3 -> {
                val this_ = target as CardWebView
                val event = arg as qz.m_2
                // Kind 3 returns the result of the static helper, called with the view and the
                // event.
                return CardWebView.a(this_, event)
            }

            4 -> {
                val this_ = target as aq.g_2
                val it = arg as String?
                this_.invoke()
                return Unit
            }

            5 -> {
                val this_ = target as bx.v0_2
                val it = arg as Void?
                this_.invoke(Result.success(Unit))
                return Unit
            }

            6 -> {
                val this_ = target as bx.v0_2
                val it = arg as Void?
                this_.invoke(Result.success(Unit))
                return Unit
            }

            7 -> {
                val this_ = target as l1.e_2
                val it = arg as x2.f1_2?
                val content = this_.a
                val size = this_.c
                var index = 0
                // Only the first c slots of array a are visited, so entries at or beyond c are not
                // touched even if the array is longer.
                while (index < size) {
                    (content[index] as x2.s0_2).c()
                    index++
                }
                return Unit
            }

            8 -> {
                val this_ = target as j0.q1_2
                val it = arg as a3.l2_2
                it.a = "padding"
                // The target is recorded under the key "paddingValues" after the name is set to
                // "padding".
                it.c.c(this_, "paddingValues")
                return Unit
            }

            9 -> {
                val this_ = target as j60.o_2
                val it = arg as i60.n_2
                this_.N(it, n20.m_2.g0(this_.a) as String?)
                return Unit
            }

            10 -> {
                val this_ = target as k1.o_2
                // Kind 10 passes arg on uncast.
                this_.y(arg)
                return Unit
            }

            11 -> {
                val this_ = target as k1.t1_2
                val effectCause = arg as Throwable?
                val cancellationException = s50.d0_2.a("Recomposer effect job completed", effectCause)
                var continuation: s50.m_2<Unit>? = null
                // Fields d, r, s, e and the state in v are read and written together under the
                // lock on c. The continuation is resumed only after the block exits.
                synchronized(this_.c) {
                    val job = this_.d
                    if (job != null) {
                        this_.v.l(null, k1.r1_2.ShuttingDown)
                        // When s is false, the job is cancelled and nothing is resumed. When s is
                        // true, the waiting continuation r is taken out for resumption. In both
                        // cases r is cleared.
                        if (!this_.s) {
                            job.cancel(cancellationException)
                            continuation = null
                        } else {
                            continuation = this_.r
                        }
                        this_.r = null
                        job.invokeOnCompletion(h00.i_2(23, this_, effectCause))
                    } else {
                        this_.e = cancellationException
                        this_.v.l(null, k1.r1_2.ShutDown)
                    }
                }
                continuation?.resumeWith(Result.success(Unit))
                return Unit
            }

            12 -> {
                val this_ = target as k1.z1_2
                val tmp = this_.f
                if (this_.f != tmp) {
                    k1.l1_2.b("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }
                val tmp_0 = this_.e
                val tmp_1 = this_.c
                // Kind 12 tracks watched objects in two ways. The first arg goes into c. A second
                // arg moves both into a new set in e and clears c. Later args are added to e. For
                // example, A, then B, then C gives c=A, then e={A,B}, then e={A,B,C}.
                if (tmp_0 == null) {
                    if (tmp_1 == null) {
                        this_.c = arg
                    } else {
                        val emptySet = y.p0_2.a
                        val set = y.h0_2()
                        set.a(tmp_1)
                        set.a(arg)
                        this_.e = set
                        this_.c = null
                    }
                } else {
                    if (tmp_1 != null) {
                        k1.l1_2.b("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    }
                    tmp_0.a(arg)
                }
                return Unit
            }

            13 -> {
                val this_ = target as k1.e1_2
                val it = arg as x3.l_2
                // Only the low 32 bits are kept. For example, 0x1_0000_0005 becomes 5.
                this_.i((it.a and 0xffffffffL).toInt())
                return Unit
            }

            14 -> {
                val this_ = target
                val it = arg as Int
                // Kind 14 returns the target itself, whatever the arg is.
                return this_
            }

            15 -> {
                val this_ = target as l0.j_2
                val it = arg as Int
                return this_.B0(it, this_.d)
            }

            16 -> {
                val this_ = target as l0.v
                // The incoming value is negated. A negative delta proceeds only if d() is true, a
                // positive one only if c() is true, and zero always proceeds. If the check fails,
                // 0 is consumed.
                var delta = -(arg as Float)
                var consumed = 0.0f
                if ((!(delta < 0f) || this_.d()) && (!(delta > 0f) || this_.c())) {
                    if (!(abs(this_.h) <= 0.5f)) {
                        i0.a_2.c("entered drag with non-zero pending scroll")
                    }
                    this_.d = true
                    // Fractions accumulate in h across calls until their sum exceeds half a pixel.
                    this_.h += delta
                    // Only whole pixels are applied; the fraction stays pending in h.
                    if (abs(this_.h) > 0.5f) {
                        val pending = this_.h
                        // The rounded amount is what gets applied. For example, h=2.7 gives 3.
                        val consumedInt = Math.round(pending)
                        val next = (this_.f.getValue() as l0.m_2).a(consumedInt, !this_.b)
                        var current: l0.m_2? = null
                        // If next is non-null and a previous value c exists, next is kept only
                        // when c can also advance by the same amount. Otherwise current stays
                        // null.
                        if (next != null) {
                            val previous = this_.c
                            if (previous != null) {
                                val previousNext = previous.a(consumedInt, true)
                                if (previousNext != null) {
                                    this_.c = previousNext
                                    current = next
                                }
                            } else {
                                current = next
                            }
                        } else {
                            current = next
                        }
                        if (current != null) {
                            // The new value is applied. k then receives the change in h that g
                            // produced, measured from the amount captured before the call.
                            this_.g(current, this_.b, true)
                            n0.r_2.m(this_.w)
                            this_.k(pending - this_.h, current)
                        } else {
                            // If no value could be advanced, l is notified and k gets the change
                            // in h along with j()'s value.
                            this_.l?.l()
                            this_.k(pending - this_.h, this_.j())
                        }
                    }
                    // A remainder above half a pixel is removed from the reported delta and
                    // dropped from h. For example, with delta 3.7 and h still at 0.7, the reported
                    // value is 3.0 and h becomes 0.
                    if (!(abs(this_.h) <= 0.5f)) {
                        delta -= this_.h
                        this_.h = 0f
                    }
                    consumed = delta
                }
                // The sign is flipped back to match the caller's convention.
                return -consumed
            }

            17 -> {
                val this_ = target as x3.c_2
                val it = arg as Int
                // Kind 17 ignores the int and returns the negated q0(40).
                return -this_.q0(40)
            }

            18 -> {
                val this_ = target as a3.z2_2?
                val it = arg as t0.m0_2
                // A null target makes kind 18 a no-op.
                if (this_ != null) {
                    (this_ as a3.x1_2).a()
                }
                return Unit
            }

            19 -> {
                val this_ = target as ba.m_2
                val it = arg as Int
                return this_.F(it)
            }

            20 -> {
                // Kind 20 mirrors kind 16, using the fields g, e, c and r. It rounds with
                // c30.a_2.m and does not set a dragging flag.
                val this_ = target as m0.v
                var delta = -(arg as Float)
                var consumed = 0.0f
                if ((!(delta < 0f) || this_.d()) && (!(delta > 0f) || this_.c())) {
                    if (!(abs(this_.g) <= 0.5f)) {
                        i0.a_2.c("entered drag with non-zero pending scroll")
                    }
                    this_.g += delta
                    // Only whole pixels are applied; the fraction stays pending in g.
                    if (abs(this_.g) > 0.5f) {
                        val pending = this_.g
                        val consumedInt = c30.a_2.m(pending)
                        val next = (this_.e.getValue() as m0.n_2).a(consumedInt, !this_.b)
                        var current: m0.n_2? = null
                        if (next != null) {
                            val previous = this_.c
                            if (previous != null) {
                                val previousNext = previous.a(consumedInt, true)
                                if (previousNext != null) {
                                    this_.c = previousNext
                                    current = next
                                }
                            } else {
                                current = next
                            }
                        } else {
                            current = next
                        }
                        if (current != null) {
                            this_.f(current, this_.b, true)
                            n0.r_2.m(this_.r)
                            this_.h(pending - this_.g, current)
                        } else {
                            this_.j?.l()
                            this_.h(pending - this_.g, this_.g())
                        }
                    }
                    if (!(abs(this_.g) <= 0.5f)) {
                        delta -= this_.g
                        this_.g = 0f
                    }
                    consumed = delta
                }
                return -consumed
            }

            21 -> {
                val this_ = target as o7.e0_2?
                val it = arg as Context
                val playerView = w9.b0_2(it)
                playerView.setPlayer(this_)
                // A value of -1 in both dimensions is ViewGroup.LayoutParams.MATCH_PARENT, so the
                // view fills its parent.
                playerView.layoutParams = ViewGroup.LayoutParams(-1, -1)
                return playerView
            }

            22 -> {
                val this_ = target as m00.n_2
                val it = arg as l0.g_2
                val items: List<*> = this_.a
                val count = items.size
                // The list size is passed as the item count, together with a key from kz.v and a
                // content lambda over the same list.
                val key = kz.v(4, items)
                val content = m00.a0_2(items, 0)
                it.r(
                    count,
                    null,
                    key,
                    u1.c_2(
                        content,
                        true,
                        802480018,
                    ),
                )
                return Unit
            }

            23 -> {
                val this_ = target as Array<Pair<*, *>>
                val it = arg as z2.j0_2
                val drawScope = it.a
                it.b()
                // Only the first two pairs are used as gradient stops. Each pair's first value
                // gives a stop fraction and its second gives a colour.
                val stops = this_.copyOf(2)
                val unpacked = stops.copyOf(stops.size)
                // Offsets are packed as two float bit patterns: x in the high word, y in the low word.
                val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                val end = (0.0f.toRawBits().toLong() shl 32) or
                    (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL)
                val colors = ArrayList<h2.v>(unpacked.size)
                for (index in unpacked.indices) {
                    val color = (unpacked[index]!!.second as h2.v).a
                    colors.add(h2.v(color))
                }
                val fractions = ArrayList<Float>(unpacked.size)
                for (index in unpacked.indices) {
                    fractions.add((unpacked[index]!!.first as Number).toFloat())
                }
                val style = h2.j0_2(colors, fractions, start, end)
                val size = drawScope.d()
                val height = 120f
                val width = Float.fromBits((size shr 32).toInt()).toRawBits().toLong()
                // The width comes from the high word of the draw size, and the height is fixed at
                // 120.
                val rectSize = (height.toRawBits().toLong() and 0xffffffffL) or (width shl 32)
                // Subtracting 120 from the drawing height places the rectangle along the bottom
                // edge. For example, a height of 800 gives top=680.
                val top = Float.fromBits((drawScope.d() and 0xffffffffL).toInt()) - height
                j2.d_2.Y(
                    it,
                    style,
                    (0.0f.toRawBits().toLong() shl 32) or (0xffffffffL and top.toRawBits().toLong()),
                    rectSize,
                    0.0f,
                    null,
                    0,
                    120,
                )
                return Unit
            }

            24 -> {
                val this_ = target as mz.i1_2
                val mod = arg as a2.q
                val tmp2_kIndex = this_.b
                val tmp3_slots = this_.a
                val bgMod = d0.o_2.j(mod, tmp2_kIndex.a, tmp2_kIndex.b, tmp3_slots)
                // If the helper returns null, the modifier passes through unchanged.
                return bgMod ?: mod
            }

            25 -> {
                val this_ = target as n0.g0_2
                val it = arg as k1.z_2?
                return a1.i_2(this_, 9)
            }

            26 -> {
                val this_ = target as n0.q0_2
                val it = arg as k1.z_2?
                return a1.i_2(this_, 11)
            }

            27 -> {
                val this_ = target as x1.e_2?
                return if (this_ != null) this_.c(arg) else true
            }

            28 -> {
                val this_ = target as AbstractCollection<*>?
                val it = arg
                // Putting a placeholder in place of the collection itself keeps toString from
                // recursing into its own output. A null element renders as "null".
                return if (it === this_) "(this Collection)" else
                    it.toString()
            }

            else -> {
                // This branch formats an entry as key=value, writing "(this Map)" for either side
                // that is the map itself.
                val this_ = target as r1.c_2
                val it = arg as Map.Entry<*, *>
                val key = it.key
                val value = it.value
                return StringBuilder().append(if (key === this_) "(this Map)" else key.toString())
                    .append('=').append(if (value !== this_) value.toString() else "(this Map)")
                    .toString()
            }
        }
    }
}
