// Stand-in for the purchases SDK's virtual-currency cache (named app.utils.C in the code, AAR-only): a is the identity
// manager, d the app config; d(user, stale, ...) gives the cached currencies of a user unless stale, e(...) starts a
// fetch, which waits here: no store or back end is reached.
package app.utils

object C {
    @JvmField var a: Any = gs.b_2("")
    @JvmField var d: Any = cr.a_2()

    private val cached = HashMap<String, su.c_2>()
    private val pending = HashMap<String, MutableList<s20.f_2>>()

    @JvmStatic
    fun d(appUserId: String, stale: Boolean, forceRefresh: Boolean): su.c_2? =
        if (stale || forceRefresh) null else cached[appUserId]

    @JvmStatic
    fun e(appUserId: String, stale: Boolean, completion: s20.f_2) {
        pending.getOrPut(appUserId) { ArrayList() }.add(completion)
    }

    // Keeps a fetched result for the user.
    @JvmStatic
    fun cache(appUserId: String, currencies: su.c_2) {
        cached[appUserId] = currencies
        pending.remove(appUserId)
    }
}
