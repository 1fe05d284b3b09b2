package app.conversation.ui

/** Composable content by kind over one captured value; kind 0 shows an announcement. Plain: it keeps the value. */
class ComposeSwitchLambda(@JvmField val captured: Any?, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}
