package subscription

/** The subscribers of one channel, kept as an open-addressing set (metadata words and element slots). */
class SubscriberSet : y.h0_2() {
    val elements: Array<Any?>
        get() = b

    val metadata: LongArray
        get() = a
}
