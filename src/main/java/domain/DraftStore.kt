package domain

import settings.AppSettings

/** The composer draft of the open conversation ([settings] names it); [draft] is the last one kept. */
class DraftStore(@JvmField val settings: AppSettings) {
    @Volatile
    @JvmField
    var draft: Any? = null
}
