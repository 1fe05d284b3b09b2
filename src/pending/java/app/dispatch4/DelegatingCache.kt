/*
 * Wraps another o60.p_2 and forwards each overridden method to it unchanged, except for three. The
 * listing method h copies the delegate's result into a new list and passes it to n20.q.B before
 * returning it. The lookup j rebuilds its result when field d holds a path. Method m first calls c
 * on the key's c() value, when that value is non-null, and then delegates.
 */
package app.dispatch4

/**
 * A file system which forwards its methods to [delegate]. Listings are sorted, and [m] first
 * calls [c] on the parent of the given path.
 */
class DelegatingCache(
    val delegate: o60.p_2
) : o60.p_2() {

    override fun a(data: o60.b0_2): o60.i0_2 {
        return delegate.a(data)
    }

    override fun b(key: o60.b0_2, value: o60.b0_2) {
        return delegate.b(key, value)
    }

    override fun d(key: o60.b0_2) {
        return delegate.d(key)
    }

    override fun e(data: o60.b0_2) {
        return delegate.e(data)
    }

    override fun h(request: o60.b0_2): List<o60.b0_2> {
        // Copying first means n20.q.B acts on a list owned here, not on the one the delegate
        // returned.
        val result = ArrayList<o60.b0_2>()
        for (path in delegate.h(request)) {
            result.add(path)
        }
        n20.q.B(result)
        return result
    }

    override fun j(data: o60.b0_2): gn.b_2? {
        val value = delegate.j(data) ?: return null
        // If d is null, the delegate's value is returned as is. Otherwise a new gn.b_2 is built
        // from the same fields with d cast to a path.
        val target = value.d as o60.b0_2? ?: return value
        return gn.b_2(
            value.b,
            value.c,
            target,
            value.e as Long?,
            value.f as Long?,
            value.g as Long?,
            value.h as Long?,
            value.i as Map<*, *>,
        )
    }

    override fun k(key: o60.b0_2): o60.w_2 {
        return delegate.k(key)
    }

    override fun l(key: o60.b0_2): o60.w_2 {
        return delegate.l(key)
    }

    override fun m(key: o60.b0_2): o60.i0_2 {
        // When key.c() is null, c is skipped and only the delegate runs.
        val value = key.c()
        if (value != null) {
            c(value)
        }
        return delegate.m(key)
    }

    override fun n(key: o60.b0_2): o60.k0_2 {
        return delegate.n(key)
    }

    override fun toString(): String {
        // The output is the class's simple name followed by the delegate's own text, for example
        // DelegatingCache(...).
        return "${DelegatingCache::class.simpleName}($delegate)"
    }
}
