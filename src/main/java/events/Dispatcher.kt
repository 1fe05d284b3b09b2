package events

/** Keeps its subscribers, each once, in the order they came. */
class Dispatcher {
    val subscribers: MutableList<Subscriber> = ArrayList()

    fun subscribe(subscriber: Subscriber) {
        if (subscriber !in subscribers) subscribers.add(subscriber)
    }
}
