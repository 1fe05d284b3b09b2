/*
 * Selects one of thirty behaviours by the integer kind, from 0 to 28 plus a default branch, and
 * runs it against the argument and the captured value. Each branch casts both values to the types
 * it expects and returns either a computed value or Unit. Both kind and captured are fixed at
 * construction, so each instance always takes the same branch. Branches range from clamping values
 * and writing rectangle edges into a scope to session teardown, descriptor lookup, billing
 * queries, and applying only the non-NaN fields of a spec to a layer. A captured value or argument
 * of the wrong type for its kind fails with a ClassCastException at that branch's first cast.
 */
package app.purchases

import android.content.res.Resources
import android.graphics.Rect
import java.lang.reflect.Method
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Single-argument function whose behaviour is selected by [kind];
 * [captured] is the value the selected branch works with.
 */
class DispatchLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    /**
     * Every branch ends in its own return, so the when behaves like a switch with no fall-through,
     * and any kind above 28 or below 0 reaches the default branch.
     */
    override fun invoke(p1: Any?): Any? {
        val captured = this.captured
        // Side-effect-only branches return this cached Unit so that every branch yields a value of
        // type Any?.
        val unit = Unit
        when (kind) {
            0 -> {
                val components = p1 as b0.q
                // Two components are clamped to [0, 1] and two to [-0.5, 0.5]; for example, b =
                // 1.3 becomes 1.0 and c = -0.7 becomes -0.5. The value read from a is passed last
                // to b, after those from b, c and d.
                val constraint = components.b.coerceIn(0f, 1f)
                val constraint2 = components.c.coerceIn(-0.5f, 0.5f)
                val constraint3 = components.d.coerceIn(-0.5f, 0.5f)
                val constraint4 = components.a.coerceIn(0f, 1f)
                return h2.v(
                    h2.v.a(
                        h2.f0_2.b(constraint, constraint2, constraint3, constraint4, i2.d_2.x),
                        captured as i2.c_2,
                    )
                )
            }

            1 -> {
                // Compares with !=, which uses equals and is null-safe, so a null argument against
                // a null value yields false.
                return p1 != (captured as b0.a2_2).d.value
            }

            2 -> {
                return (p1 as f2.b0_2).Y0((captured as f2.f_2).a)
            }

            3 -> {
                val scope = p1 as z2.m0_2
                val insetsHolder = (captured as a3.n_2).p
                // Nothing is written, and Unit is returned, unless h.h() of the listener is
                // positive.
                if (insetsHolder.insetsListener.h.h() > 0) {
                    scope.a = true
                    val node = scope.d
                    val coordinates = node.y0()
                    // Sentinel position: nothing recorded yet
                    if (x3.j_2.b(scope.b, 9223372034707292159L)) {
                        // Runs only while b still equals the marker, so the position and size
                        // recorded on the first pass are kept on later passes.
                        scope.b = vl.k_2.w(coordinates.A(0L))
                        scope.c = coordinates.n()
                    }
                    node.F0().G.b()
                    val size = coordinates.n()
                    val insetValues = insetsHolder.insetsListener.g
                    // The size packs width into the high 32 bits and height into the low 32 bits;
                    // for example, 0x00000064000000C8 gives width 100 and height 200.
                    val width = (size shr 32).toInt()
                    val height = (size and 0xffffffffL).toInt()
                    // Within each entry the writes follow a fixed order: the c side first, then
                    // the f and g pairs only while the flag b is true, then the d side.
                    for (insetType in x2.x1_2.b) {
                        val values = insetValues.g(insetType) as x2.y1_2
                        val sides = insetType as x2.w1_2
                        x2.x1_2.a(scope, sides.c, values.h, width, height)
                        if (values.b.value as Boolean) {
                            x2.x1_2.a(scope, values.f, values.j, width, height)
                            x2.x1_2.a(scope, values.g, values.k, width, height)
                        }
                        x2.x1_2.a(scope, sides.d, values.i, width, height)
                    }
                    val rectStates = insetsHolder.insetsListener.i
                    // The loop bound is the count b, not the backing array's length, so slots past
                    // b are ignored. The rulers list is indexed in step and must hold at least b
                    // entries.
                    if (rectStates.i()) {
                        val rulers = insetsHolder.insetsListener.j
                        val items = rectStates.a
                        val count = rectStates.b
                        var index = 0
                        while (index < count) {
                            val rectState: k1.j2_2<*> = items[index] as k1.y0_2<*>
                            val ruler = rulers.get(index) as x2.q
                            val rect = rectState.value as Rect
                            // Each rectangle edge goes to a fixed ruler accessor: left to b(), top
                            // to d(), right to c() and bottom to a().
                            scope.b(ruler.b(), rect.left)
                            scope.b(ruler.d(), rect.top)
                            scope.b(ruler.c(), rect.right)
                            scope.b(ruler.a(), rect.bottom)
                            index++
                        }
                    }
                }
                return unit
            }

            4 -> {
                val node = p1 as h3.r_2
                return (captured as y.l_2).a(node.f)
            }

            5 -> {
                return a3.q0_2.c(p1 as h3.r_2, captured as Resources)
            }

            6 -> {
                p1 as k1.z_2
                return a1.i_2(captured as a3.z1_2, 1)
            }

            7 -> {
                // The flag is shared through a3.d2_2, so only the first invocation that flips it
                // from false to true sends; every later one skips the send. The result of trySend
                // is not checked.
                if (a3.d2_2.b.compareAndSet(false, true)) {
                    (captured as kotlinx.coroutines.channels.SendChannel<Any?>).trySend(unit)
                }
                return unit
            }

            8 -> {
                val drawScope = p1 as j2.d_2
                val owner = captured as a3.e2_2
                val canvas = drawScope.m0().z()
                // The safe call skips evaluating its arguments when d is null, so the cast of b
                // happens only when a callback is set.
                owner.d?.invoke(canvas, drawScope.m0().b as k2.b_2)
                return unit
            }

            9 -> {
                val session = p1 as q3.m_2
                // The connection is closed and the field nulled first, so invoking again for the
                // same session does not close it a second time.
                val connection = session.b
                if (connection != null) {
                    connection.closeConnection()
                    session.b = null
                }
                val manager = captured as a3.h2_2
                val sessions = manager.d
                val items = sessions.a
                val count = sessions.c
                var index = 0
                // Linear search by equality that leaves index at -1 when the session is absent.
                // Only the first matching slot is removed.
                while (true) {
                    if (index >= count) {
                        index = -1
                        break
                    }
                    if ((items[index] as z2.g2_2) == session) {
                        break
                    }
                    index++
                }
                if (index >= 0) {
                    sessions.l(index)
                }
                // Fires whenever the list is empty after this call, including when the session was
                // never in it and the list was already empty.
                if (sessions.c == 0) {
                    manager.b.invoke()
                }
                return unit
            }

            10 -> {
                val density = p1 as x3.c_2
                (captured as z2.h0_2).b0(density)
                return unit
            }

            11 -> {
                val focusState = p1 as g2.c_2
                val node: a2.p_2 = captured as a4.r_2
                // The launch happens only while n is set; otherwise the focus state is dropped and
                // Unit is returned.
                if (node.n) {
                    s50.d0_2.B(node.F0(), null, null, a3.t0_2(node, focusState, null, 3), 3)
                }
                return unit
            }

            12 -> {
                val name = p1 as o40.c_2
                val provider = captured as p30.n_2
                // A null lookup result is returned unchanged. A non-null one has E0 applied with
                // the provider's c before it is returned.
                val descriptor = provider.c(name)
                if (descriptor != null) {
                    descriptor.E0(provider.c)
                }
                return descriptor
            }

            13 -> {
                val key = p1 as a50.f_2
                val deserializer = captured as a50.g_2
                val id = key.a
                val components = deserializer.a
                // Factories are tried in iteration order, and the first non-null result is
                // returned without reaching any lookup below.
                for (factory in components.k as Iterable<s30.c_2>) {
                    val created = factory.b(id)
                    if (created != null) {
                        return created
                    }
                }
                // Ids in the set c short-circuit to null before any data lookup.
                if (a50.g_2.c.contains(id)) {
                    return null
                }
                // Prefers the data carried on the key and falls back to components.d.j(id). If
                // both are null, the result is null.
                val data = key.b ?: components.d.j(id) ?: return null
                val resolver = data.a
                val proto = data.b
                val version = data.c
                val source = data.d
                val parentId = id.f()
                val context: a50.k_2
                // An id with no parent takes its context from a fragment; an id with a parent
                // reuses the context of that parent.
                if (parentId == null) {
                    val fragmentProvider = components.f
                    val fragments = ArrayList<q30.c0_2>()
                    fragmentProvider.b(id.g(), fragments)
                    // Keeps the first fragment that is either not a b50.d_2 or whose I().m()
                    // contains id.i(). When there is none, the result is null. The later proto.E!!
                    // throws if E is null.
                    val fragment = fragments.firstOrNull {
                        it !is b50.d_2 || (it.I() as c50.q).m().contains(id.i())
                    } ?: return null
                    context = a50.k_2(
                        components,
                        resolver,
                        fragment,
                        g8.d_2(proto.E!!),
                        gl.g_2.d(proto.G),
                        version,
                        null,
                        null,
                        emptyList<Any?>()
                    )
                } else {
                    // The parent is resolved through the same deserializer. If it is not a
                    // c50.j_2, or its w0().m() does not list id.i(), the result is null.
                    val parent = deserializer.a(parentId, null) as? c50.j_2 ?: return null
                    if (!parent.w0().m().contains(id.i())) {
                        return null
                    }
                    context = parent.l
                }
                return c50.j_2(context, proto, resolver, version, source)
            }

            14 -> {
                p1 as Boolean
                val logLevel = rq.t0_2.DEBUG
                val handler = cr.y_2.b
                // The message is logged only when the configured level a compares at or below
                // DEBUG; the captured function runs either way.
                if (cr.o_2.a.compareTo(logLevel) <= 0) {
                    ja.a_2.A(
                        logLevel,
                        StringBuilder("[Purchases] - "),
                        handler,
                        "Block store cached UserID cleared if any"
                    )
                }
                (captured as a3.h3_2).invoke()
                return unit
            }

            15 -> {
                p1 as rq.g2_2
                (captured as `as`.o_2).invoke(true)
                return unit
            }

            16 -> {
                val packed = (p1 as x3.l_2).a
                (captured as k1.e1_2).i((packed and 0xffffffffL).toInt())
                return unit
            }

            17 -> {
                val failure = p1 as rq.g2_2
                val listener = captured as bu.r_2
                val error = failure.a
                // The error is passed both as text, through error.b(), and as the object itself.
                listener.N("Failed to get current offering: " + error.b(), error)
                return unit
            }

            18 -> {
                val annotationOwner = p1 as w30.d_2
                val context = captured as c40.c_2
                return a40.d_2.b(context.a, annotationOwner, context.c)
            }

            19 -> {
                val typeParameter = p1 as w30.a0_2
                val resolver = captured as ba.m_2
                // An argument that is absent from map e yields null. Otherwise the index is
                // resolver.b plus the stored offset; for example, b = 2 and offset 1 give 3.
                val offset = (resolver.e as LinkedHashMap<*, *>).get(typeParameter) as Int?
                if (offset != null) {
                    val context = resolver.c as c40.e_2
                    val owner = resolver.d as q30.k_2
                    val childContext = vl.t6_2.d(
                        c40.e_2(context.b as c40.a_2, resolver, context.d as Lazy<*>),
                        owner.annotations
                    )
                    val index = resolver.b + offset
                    return d40.e0_2(childContext, typeParameter, index, owner)
                } else {
                    return null
                }
            }

            20 -> {
                val error = p1 as rq.g2_2?
                val useCase = captured as cs.e_2
                // A null argument routes to a() and a non-null error to the callback b, so exactly
                // one of the two runs.
                if (error == null) {
                    useCase.a()
                } else {
                    useCase.b.invoke(error)
                }
                return unit
            }

            21 -> {
                val client = p1 as core.BillingConnection
                // Each call builds a fresh flag that is shared only with this listener.
                val handled = AtomicBoolean(false)
                val useCase = captured as cs.c_2
                val listener = a10.d_2(26, handled, useCase)
                // The 30000L value and both callbacks go to executeAsync together with the
                // client's executor and handler.
                val runningTask = core.BillingConnection.executeAsync(
                    ae.g0_2(client, listener),
                    30000L,
                    vm.j0_2(3, client, listener),
                    client.executor(),
                    client.handler()
                )
                // A null task means nothing was started. The failure is logged with codes 25 and
                // 13, and the listener gets timeoutResult() directly, so it is reached on this
                // path too.
                if (runningTask == null) {
                    val result = client.timeoutResult()
                    client.logFailure(25, 13, result)
                    listener.c(result, null)
                }
                return unit
            }

            22 -> {
                val client = p1 as core.BillingConnection
                val handled = AtomicBoolean(false)
                val useCase = captured as cs.m_2
                val params = useCase.h as cs.n_2
                val date = Date()
                val productType = vl.o_2.c(params.c)
                // queried is null only when vl.o_2.c cannot map the type, and that null alone
                // selects the error path below.
                val queried = if (productType != null) {
                    client.queryPurchases(productType, b.l_2(handled, useCase, date, 1))
                    unit
                } else {
                    null
                }
                if (queried == null) {
                    cr.y_2.b.e(
                        "[Purchases] - ERROR",
                        String.format("Invalid product type passed to %s.", "queryPurchaseHistory"),
                        null
                    )
                    // The builder's a is set to 5 before building, and that result is handed to e
                    // with 12 as the last argument.
                    val builder = ae.l_2.a()
                    builder.a = 5
                    cs.e_2.e(useCase, builder.a(), null, null, 12)
                }
                return unit
            }

            23 -> {
                val client = p1 as core.BillingConnection
                val useCase = captured as cs.m_2
                val params = useCase.h as cs.p_2
                val productType = vl.o_2.c(params.d)
                val queried = if (productType != null) {
                    val typeName = params.d
                    // The callback, flag and date are created only for a valid type, and each call
                    // gets its own.
                    val callback = c.a_2(useCase, 8)
                    val handled = AtomicBoolean(false)
                    val date = Date()
                    client.queryPurchases(productType, cs.o_2(handled, useCase, typeName, date, callback, 0))
                    unit
                } else {
                    null
                }
                // Same failure path as the history query, but an empty map is passed as the third
                // argument.
                if (queried == null) {
                    cr.y_2.b.e(
                        "[Purchases] - ERROR",
                        String.format("Invalid product type passed to %s.", "queryPurchasesByType"),
                        null
                    )
                    val builder = ae.l_2.a()
                    builder.a = 5
                    cs.e_2.e(useCase, builder.a(), emptyMap<Any?, Any?>(), null, 12)
                }
                return unit
            }

            24 -> {
                val event = p1 as f2.z_2
                (captured as cu.t_2).c.invoke(event.b())
                return unit
            }

            25 -> {
                p1 as t0.m0_2
                (captured as f2.p_2).h(6, true)
                return unit
            }

            26 -> {
                val node = p1 as d2.g_2

                // When node.a.n is false, the subtree is skipped and p and o are left set.
                return if (!node.a.n) {
                    z2.d2_2.SkipSubtreeAndContinueTraversal
                } else {
                    val parent = node.p

                    val result = z2.d2_2.ContinueTraversal

                    if (parent != null) {
                        // The parent is handled by a new instance with the same captured value and
                        // kind. If that reports ContinueTraversal, D walks on from the parent with
                        // it. The inner call also clears the parent's own p and o.
                        val dispatchLambda = DispatchLambda(captured as so.c_2, 26)

                        if (dispatchLambda.invoke(parent) == result) {
                            z2.l_2.D(parent, dispatchLambda)
                        }
                    }

                    // p and o are cleared only on the continue path, after the parent has been
                    // handled.
                    node.p = null
                    node.o = null

                    result
                }
            }

            27 -> {
                val layer = p1 as h2.t0_2
                val spec = captured as i4.k_2
                // NaN marks a field as unset. If either d or e is set, the unset one defaults to
                // 0.5f; for example, d = 0.2 and e = NaN pass (0.2, 0.5).
                if (!spec.d.isNaN() || !spec.e.isNaN()) {
                    layer.r(
                        h2.f0_2.j(
                            if (spec.d.isNaN()) 0.5f else spec.d,
                            if (spec.e.isNaN()) 0.5f else spec.e
                        )
                    )
                }
                if (!spec.f.isNaN()) {
                    layer.h(spec.f)
                }
                if (!spec.g.isNaN()) {
                    layer.i(spec.g)
                }
                if (!spec.h.isNaN()) {
                    layer.j(spec.h)
                }
                if (!spec.i.isNaN()) {
                    layer.v(spec.i)
                }
                if (!spec.j.isNaN()) {
                    layer.w(spec.j)
                }
                if (!spec.k.isNaN()) {
                    layer.n(spec.k)
                }
                // If only one of l and m is set, the other defaults to 1.0f. If both are NaN,
                // neither k nor l is called.
                if (!spec.l.isNaN() || !spec.m.isNaN()) {
                    val pos = if (spec.l.isNaN()) {
                        1.0f
                    } else {
                        spec.l
                    }
                    layer.k(pos)
                    layer.l(
                        if (spec.m.isNaN()) {
                            1.0f
                        } else {
                            spec.m
                        }
                    )
                }
                // Each single field is applied only when it is not NaN, so an all-NaN spec leaves
                // the layer untouched.
                if (!spec.n.isNaN()) {
                    layer.c(spec.n)
                }
                return unit
            }

            28 -> {
                val member = p1 as w30.v
                val filter = (captured as d40.a_2).b as (Any?) -> Any?
                var accepted = false
                // A member is rejected at once when the filter returns false; the filter must
                // return a Boolean.
                if (filter.invoke(member) as Boolean) {
                    val declaringClass = (member.m() as Method).declaringClass
                    // Interface members that merely redeclare java.lang.Object methods are skipped
                    val isObjectMethod = if (declaringClass.isInterface) {
                        // equals counts only when its first parameter's classifier is named
                        // java.lang.Object. hashCode and toString count only with no parameters,
                        // and any other name never counts.
                        when (member.n().b()) {
                            "equals" -> {
                                val parameterType = (member.r().firstOrNull() as w30.b0_2?)?.a
                                if (parameterType is w30.p_2) {
                                    val classifier: vl.h8_2 = parameterType.b
                                    classifier is w30.n_2 && classifier.n().b() == "java.lang.Object"
                                } else {
                                    false
                                }
                            }
                            "hashCode" -> member.r().isEmpty()
                            "toString" -> member.r().isEmpty()
                            else -> false
                        }
                    } else {
                        false
                    }
                    if (!isObjectMethod) {
                        accepted = true
                    }
                }
                return accepted
            }

            else -> {
                // The argument is only type-checked. The fourth argument is true exactly when
                // resolver.i is non-null.
                p1 as f50.f_2
                val resolver = captured as d40.i_2
                return d40.n_2(
                    resolver.j,
                    resolver,
                    resolver.h,
                    resolver.i != null,
                    resolver.q
                )
            }
        }
    }
}
