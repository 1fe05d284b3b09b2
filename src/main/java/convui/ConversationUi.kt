package convui

import app.chat.state.BottomBadge
import app.chat.state.BottomBarUiState
import app.chat.state.BottomSheetState
import app.chat.state.ComposerVisibility
import app.chat.state.CurrentlyTypingState
import app.chat.state.FloatingIndicatorState
import app.chat.state.InputTypeState
import app.chat.state.PushNotificationsBannerState
import avatars.AvatarState
import graphics.ColorValue
import intro.ConversationIntro
import io.intercom.android.sdk.models.AvatarType
import io.intercom.android.sdk.models.Header
import io.intercom.android.sdk.models.Part
import uitext.UiText

/** What the conversation screen shows: loading, an error, or its content. */
sealed interface ConversationUiState

data class ConversationLoadingState(val topBar: TopAppBarState) : ConversationUiState

data class ConversationErrorState(val retryable: Boolean, val topBar: TopAppBarState) : ConversationUiState

data class ConversationContentState(
    val topBar: TopAppBarState,
    val rows: List<ContentRow>,
    val bottomBar: BottomBarUiState,
    val bottomSheet: BottomSheetState,
    val floatingIndicator: FloatingIndicatorState,
    val scrollRequest: String?,
    val intro: ConversationIntro,
    val pushBannerState: PushNotificationsBannerState?,
    val networkState: state.NetworkState = state.NetworkState.None,
    /** The gifs the media sheet's last search found. */
    val gifs: List<Any?> = emptyList(),
) : ConversationUiState

/** An action the top bar's header offers. */
interface HeaderAction

/** The badge beside the messages menu item. */
sealed interface MessagesBadge

object MessagesBadgeNone : MessagesBadge

object MessagesBadgeDot : MessagesBadge

data class MessagesBadgeCount(val label: String) : MessagesBadge

/** An item of the top bar's menu. */
sealed interface MenuItem

data class MessagesMenuItem(val badge: MessagesBadge, val unreadLabel: String, val text: UiText) : MenuItem

data class NewConversationMenuItem(val enabled: Boolean, val text: UiText) : MenuItem

data class HelpMenuItem(val text: UiText) : MenuItem

data class TicketsMenuItem(val hasTickets: Boolean, val text: UiText) : MenuItem

data class TicketStatusChip(val title: String, val statusTitle: String)

/** The conversation's top bar; DEFAULT is the plain bar with no title, colours or menu. */
data class TopAppBarState(
    val title: UiText?,
    val navIcon: Int,
    val subtitle: UiText?,
    val statusIcon: Int?,
    val avatars: List<AvatarState>,
    val displayActiveIndicator: Boolean,
    val ticketStatus: TicketStatusChip?,
    val menuItems: List<MenuItem>,
    val backgroundColor: ColorValue?,
    val backgroundColorDark: ColorValue?,
    val foregroundPrimaryColor: ColorValue?,
    val foregroundPrimaryColorDark: ColorValue?,
    val foregroundSecondaryColor: ColorValue?,
    val foregroundSecondaryColorDark: ColorValue?,
    val headerAction: HeaderAction?,
) {
    companion object {
        @JvmField
        val DEFAULT = TopAppBarState(null, 0, null, null, emptyList(), false, null, emptyList(), null, null, null, null, null, null, null)
    }
}

/** The expanded header over a new conversation; EMPTY shows nothing. */
data class ExpandedHeaderState(
    val title: String,
    val body: String,
    val avatarType: AvatarType,
    val avatars: List<AvatarState>,
    val footer: String,
    val socialAccounts: List<Header.Expanded.SocialAccount>,
    val displayActiveIndicator: Boolean,
) {
    companion object {
        @JvmField
        val EMPTY = ExpandedHeaderState("", "", AvatarType.UNKNOWN, emptyList(), "", emptyList(), false)
    }
}

/** The bottom bar of a screen that is not showing its content yet: no composer, no options, no footer. */
@JvmField
val DefaultBottomBarUiState = BottomBarUiState(
    ComposerVisibility(false), CurrentlyTypingState(), InputTypeState(false, false, false, false, emptySet(), 0),
    BottomBadge.None,
)

/** Who is typing: nobody, a teammate, or the AI agent. */
enum class IndicatorKind { NONE, TEAMMATE, AI }

/** Where a row sits in a run of parts by the same author. */
data class Grouping(val isFirst: Boolean, val isLast: Boolean)

/** The line under a row; show marks the one row that shows it. */
data class RowMeta(val text: String, val show: Boolean)

/** A part as a message row shows it; only the last part of a run can show its meta line. */
data class MessageContent(val part: Part, val isLast: Boolean, val fromUser: Boolean) {
    val canShowMeta: Boolean
        get() = isLast || fromUser
}

/** One row of the conversation's list. */
sealed interface ContentRow

data class TeamIntroRow(val text: String) : ContentRow

data class SpecialNoticeRow(val text: String) : ContentRow

data class ArticleIntroRow(val part: Part) : ContentRow

data class MessageRow(
    val content: MessageContent,
    val grouping: Grouping,
    val sendStatus: Part.MessageState = Part.MessageState.NORMAL,
    val isFailed: Boolean = false,
    val isPending: Boolean = false,
    val meta: RowMeta? = null,
) : ContentRow

data class EventRow(val part: Part, val grouping: Grouping, val meta: RowMeta? = null) : ContentRow

data class Suggestion(val uuid: String, val text: String)

data class SuggestionsRow(val suggestions: List<Suggestion>) : ContentRow

data class TypingRow(val typingState: CurrentlyTypingState) : ContentRow

data class FooterNoticeState(val title: String, val subtitle: String, val avatars: List<AvatarState>)

data class FooterNoticeRow(val state: FooterNoticeState) : ContentRow

/** What the text input reports; Restore puts a saved draft back. */
sealed interface TextEvent {
    object Restore : TextEvent

    object Clear : TextEvent
}
