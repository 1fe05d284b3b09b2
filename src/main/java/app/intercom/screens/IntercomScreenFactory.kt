package app.intercom.screens

/**
 * The content of a messenger screen destination, by kind (0 conversation, 1 create ticket, 2 messages, 4 ticket, 5
 * tickets; made from navigator and host alone, the ticket by id), with the activity host and the navigator. Plain: the
 * screens are drawn by their own composables, this only keeps what the destination was made with.
 */
class IntercomScreenFactory(@JvmField val kind: Int, @JvmField val host: Any?, @JvmField val navigator: Any?) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    constructor(navigator: Any?, host: Any?) : this(3, host, navigator)

    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? = Unit
}
