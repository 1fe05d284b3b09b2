package app.push

/** What showing the messenger's push notifications shares: the logger their failures go to. */
object PushNotifier {
    @JvmField
    val logger = vp.a_2("MessengerPush")
}
