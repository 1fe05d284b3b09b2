package processing

import app.events2.AppEvent

/**
 * Runs over app events before they are sent and takes out those a rule rejects. There are no
 * rules until one is added.
 */
object EventProcessor {
    @JvmStatic
    val instance: EventProcessor
        get() = this

    private val rules = ArrayList<(AppEvent) -> Boolean>()

    /** Adds a rule: events for which it returns true are dropped. */
    @Synchronized
    fun addRule(rule: (AppEvent) -> Boolean) {
        rules.add(rule)
    }

    @Synchronized
    fun processEvents(events: MutableList<AppEvent>) {
        events.removeAll { event -> rules.any { it(event) } }
    }
}
