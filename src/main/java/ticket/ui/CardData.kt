package ticket.ui

/**
 * What a ticket card shows: the avatars at its top (icon), its title, when it was last updated (timestamp, epoch
 * millis), its status label, its progress sections (items) and the colour of its title and progress.
 */
data class CardData(
    @JvmField val icon: List<*>,
    @JvmField val title: String,
    @JvmField val timestamp: Long,
    @JvmField val label: String,
    @JvmField val items: List<*>,
    @JvmField val color: Long,
)
