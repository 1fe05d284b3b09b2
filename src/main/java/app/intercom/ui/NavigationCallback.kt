package app.intercom.ui

import y9.v

/**
 * A messenger screen callback that takes a value and moves [navigator] to the screen it names, by
 * kind: 0 a ticket (TICKET_DETAIL/id), 1 a conversation (CONVERSATION?conversationId=id), 2 a new
 * conversation with its first message (CONVERSATION?initialMessage=text), 3 a route given as is,
 * 4 a help-centre collection (COLLECTION_DETAILS/id); 5 and 6 (a help-centre article's feedback,
 * which the article screen itself sends) go back one screen.
 */
class NavigationCallback(@JvmField val navigator: v, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> navigator.navigate("TICKET_DETAIL/$value")
            1 -> navigator.navigate("CONVERSATION?conversationId=$value")
            2 -> navigator.navigate("CONVERSATION?initialMessage=$value")
            3 -> navigator.navigate(value as String)
            4 -> navigator.navigate("COLLECTION_DETAILS/$value")
            else -> navigator.d()
        }
    }
}
