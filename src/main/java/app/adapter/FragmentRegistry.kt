package app.adapter

import java.util.ArrayDeque

/** The fragments of a host: fragmentStore the active ones by id, launchedIntentSenders their launches waiting for a result, oldest first. */
class FragmentRegistry {
    @JvmField
    val launchedIntentSenders = ArrayDeque<LaunchedRequest>()

    @JvmField
    val fragmentStore = FragmentStore()

    class FragmentStore {
        private val active = LinkedHashMap<String, HostedFragment>()

        fun add(who: String, fragment: HostedFragment) {
            active[who] = fragment
        }

        fun findFragmentByWho(who: String): HostedFragment? = active[who]
    }
}
