package intro

import convui.ExpandedHeaderState

/** What opens a conversation screen: the expanded header, the team intro and the special notice (empty when none). */
data class ConversationIntro(val expandedHeader: ExpandedHeaderState, val teamIntro: String, val specialNotice: String)
