package app.messaging3

import app.events2.EventUtils2
import app.lambdas.Logger2
import app.support.PluginUtils

// One coroutine body for two jobs: tag 0 hands the realtime client to EventUtils2, any other tag hands the manager to PluginUtils.
class ConnectRealtimeJob(val owner: RealtimeOwner, continuation: q20.e_2<Any?>?, val tag: Int) : s20.j_2(2, continuation), a30.p_2<Any?, Any?, Any?> {
    /**
     * State of the suspended call: 0 means not started, 1 means resumed after the hand-off, and
     * any other value throws.
     */
    var intField: Int = 0

    override fun invokeSuspend(p0: Any?): Any? {
        val intCoroutineSuspended: Any? = r20.a_2.COROUTINE_SUSPENDED
        when (tag) {
            0 -> {
                when (this.intField) {
                    0 -> {
                        m20.a_2.g(p0)
                        val appState = RealtimeOwner.current().getAppStateStore()
                        val client = this.owner.getNexusClient() as RealtimeClient
                        // Set to 1 before the hand-off so that when this job is resumed it takes
                        // branch 1 instead of starting again.
                        this.intField = 1
                        EventUtils2.resumeCoroutine(appState, client, this)
                        return intCoroutineSuspended
                    }
                    1 -> m20.a_2.g(p0)
                    else -> {
                        Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The value passed on resume is only checked, then Unit is returned.
                return m20.a0_2.a
            }
            else -> {
                when (this.intField) {
                    0 -> {
                        m20.a_2.g(p0)
                        val appState = RealtimeOwner.current().getAppStateStore()
                        val ably = this.owner.getAblyManager()
                        this.intField = 1
                        PluginUtils.observe(appState, ably, this)
                        return intCoroutineSuspended
                    }
                    1 -> m20.a_2.g(p0)
                    else -> {
                        Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return m20.a0_2.a
            }
        }
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        val continuationVar = p1 as q20.e_2<*>
        when (tag) {
            // invoke never runs the receiver itself; it builds a fresh instance through create,
            // and both tags take the same path.
            0 -> return (create(p0 as s50.b0_2, continuationVar) as ConnectRealtimeJob).invokeSuspend(m20.a0_2.a)
            else -> return (create(p0 as s50.b0_2, continuationVar) as ConnectRealtimeJob).invokeSuspend(m20.a0_2.a)
        }
    }

    override fun create(obj: Any?, continuation: q20.e_2<*>): q20.e_2<m20.a0_2> {
        when (tag) {
            0 -> {
                // Tag 0 stays 0 and any other tag is rebuilt as 1, which runs the same branch.
                return ConnectRealtimeJob(owner, continuation as q20.e_2<Any?>, 0)
            }
            else -> {
                return ConnectRealtimeJob(owner, continuation as q20.e_2<Any?>, 1)
            }
        }
    }
}
