@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config2

import androidx.datastore.core.DataStore
import androidx.datastore.core.InitializerApi
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspend bodies of the config stores, picked by kind. Kind 25 is a data store's start-up task:
 * it runs the store's migrations (first) over its data in one update (androidx.lifecycle.p0_2
 * case 7 applies them in order), then runs the cleanups of the migrations that applied; the first
 * cleanup failure is thrown after all have run. Kind 3 is UserPrefsStore.saveSnapshot's write: the snapshot's
 * seven fields go to the user prefs store under their keys, encoded as ResumableLambda kind 3 decodes them.
 */
class SwitchingSuspendLambda : suspend (Any?) -> Any? {
    @JvmField
    val kind: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(kind: Int, first: Any?, continuation: Any?) {
        this.kind = kind
        this.first = first
        this.second = null
    }

    constructor(first: Any?, second: Any?, continuation: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        25 -> {
            val cleanups = ArrayList<Any?>()
            (receiver as InitializerApi<Any?>).updateData { data ->
                suspendCoroutineUninterceptedOrReturn { c -> androidx.lifecycle.p0_2(first, cleanups, null, 7).invoke(data, c) }
            }
            var failure: Throwable? = null
            for (cleanup in cleanups) {
                try {
                    suspendCoroutineUninterceptedOrReturn<Any?> { c -> (cleanup as Function1<Any?, Any?>).invoke(c) }
                } catch (e: Throwable) {
                    if (failure == null) failure = e else failure.addSuppressed(e)
                }
            }
            failure?.let { throw it }
            Unit
        }
        3 -> {
            val store = first as UserPrefsStore
            val m = second as DeferredMessage
            (UserPrefsStore.userPrefsDataStore.getOrCreate(null, store.context) as DataStore<Preferences>).edit { p ->
                val put = { k: Preferences.Key<*>, v: String -> p[k as Preferences.Key<String>] = core.ValueCodec.encode(v) }
                put(UserPrefsStore.anonymousIdKey, m.anonymousId); put(UserPrefsStore.intercomIdKey, m.intercomId)
                put(UserPrefsStore.userIdKey, m.userId); put(UserPrefsStore.emailKey, m.email); put(UserPrefsStore.jwtKey, m.jwtToken)
                put(UserPrefsStore.hmacKey, m.hmacHash); put(UserPrefsStore.messengerEnvironmentKey, m.messengerEnvironment)
            }
            Unit
        }
        else -> throw IllegalStateException("SwitchingSuspendLambda kind $kind is not written yet")
    }
}
