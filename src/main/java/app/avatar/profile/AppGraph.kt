package app.avatar.profile

import inject.DependencyProvider
import prefs.FeedbackSettings

/** The app's shared objects, one graph a process: feedbackSettings gives the current feedback settings (on at first). */
class AppGraph private constructor() {
    @Volatile
    @JvmField
    var feedbackSettings: DependencyProvider<FeedbackSettings> = object : DependencyProvider<FeedbackSettings> {
        override fun get(): FeedbackSettings = FeedbackSettings(true)
    }

    companion object {
        private val INSTANCE = AppGraph()

        @JvmStatic
        fun get(): AppGraph = INSTANCE
    }
}
