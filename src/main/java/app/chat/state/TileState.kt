package app.chat.state

import androidx.compose.ui.graphics.Color

/**
 * A tile as a conversation shows it: its title and subtitle, the icon beside the subtitle (count), the avatars it
 * shows (items), its badge icon, whether it is highlighted, its colours for the light and the dark theme (null: the
 * theme's own), the replies it offers and an optional placeholder row below it.
 */
class TileState(
    @JvmField val title: Text,
    @JvmField val subtitle: Text?,
    @JvmField val count: Int?,
    @JvmField val items: List<app.avatar.AvatarWrapper>,
    @JvmField val badge: Int?,
    @JvmField val isHighlighted: Boolean,
    val bgColor: Color?,
    val darkBgColor: Color?,
    val contentColor: Color?,
    val darkContentColor: Color?,
    val subtitleColor: Color?,
    val darkSubtitleColor: Color?,
    override val replies: List<Any?>,
    @JvmField val placeholder: Placeholder?,
) : chat.ReplyState {
    /** A row below the tile: its text; tapping it calls the tile's placeholder action. */
    class Placeholder(@JvmField val text: String)
}
