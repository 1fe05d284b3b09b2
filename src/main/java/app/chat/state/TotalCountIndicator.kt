package app.chat.state

/** How an indicator shows its total count (such as the unread count, ready to show). */
interface TotalCountIndicator
