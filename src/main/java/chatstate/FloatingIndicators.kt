package chatstate

import app.chat.state.FloatingIndicatorState

/** How many attachments the composer holds (count) of how many it may (first: those already sent). */
data class AttachmentState(@JvmField val sent: Int, @JvmField val count: Int)

/** The indicator over the conversation telling of the composer's attachments. */
data class AttachmentIndicator(@JvmField val state: AttachmentState) : FloatingIndicatorState

/** A footer notice's content: its title, subtitle and the avatars beside it. */
data class FooterNoticeContent(@JvmField val title: String, @JvmField val subtitle: String, @JvmField val avatars: List<Any?>)

/** The indicator over the conversation showing its footer notice. */
data class FooterNoticeIndicator(@JvmField val content: FooterNoticeContent) : FloatingIndicatorState

/** No indicator over the conversation. */
object NoIndicator : FloatingIndicatorState
