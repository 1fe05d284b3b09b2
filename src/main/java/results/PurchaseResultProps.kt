package results

import app.bridge2.MessageRouter

/** The purchase screens' one shared set of services; the container hands out the message router. */
class PurchaseResultProps private constructor() {
    val container: Container = Container()

    class Container {
        val messageRouter: MessageRouter by lazy { MessageRouter() }
    }

    companion object {
        private val shared by lazy { PurchaseResultProps() }

        @JvmStatic
        fun getInstance(): PurchaseResultProps = shared
    }
}
