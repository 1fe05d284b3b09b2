package app.chat.state

/** What shows under the composer (nothing, the privacy notice, the "powered by" line). */
interface BottomBadge {
    companion object {
        /** Nothing under the composer. */
        @JvmField
        val None: BottomBadge = convui.EmptyFooter
    }
}
