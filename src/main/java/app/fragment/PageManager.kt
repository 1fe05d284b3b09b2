package app.fragment

import android.util.Log
import java.util.ArrayDeque

/**
 * Keeps a screen's pages: pageStore the active ones by id, launchedQueue the pages waiting for an activity result,
 * newest last.
 */
class PageManager {
    @JvmField
    val launchedQueue = ArrayDeque<LaunchedPageInfo>()

    @JvmField
    val pageStore = PageStore()

    /** The active pages by their id. */
    class PageStore {
        private val active = LinkedHashMap<String, DialogPage>()

        fun add(page: DialogPage) {
            active[page.who] = page
        }

        fun findActivePage(who: String): DialogPage? = active[who]
    }

    companion object {
        /** Whether messages of this log level are written for the page manager. */
        @JvmStatic
        fun isLoggingEnabled(level: Int): Boolean = Log.isLoggable("FragmentManager", level)
    }
}
