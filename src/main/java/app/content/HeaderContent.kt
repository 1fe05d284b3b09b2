package app.content

/** A help section's header: its title and subtitle, how many items it lists, and its article count. */
data class HeaderContent(
    val title: String,
    val subtitle: String,
    val count: Int,
    val articleCount: Int,
)
