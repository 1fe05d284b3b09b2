package homestate

import avatars.AvatarState
import errorui.ErrorState
import graphics.ColorValue
import io.intercom.android.sdk.m5.home.data.HomeCards
import io.intercom.android.sdk.models.PoweredBy
import result.FetchOutcome

/** What the home state is built from: the messenger and home results (null until they arrive) and dark mode. */
data class HomeInputs(val messengerResult: FetchOutcome?, val homeResult: FetchOutcome?, val isDarkMode: Boolean)

/** What the messenger's home screen shows: loading, an error or its content; poweredBy the line under it (null: none). */
sealed interface HomeState {
    val poweredBy: PoweredBy?
        get() = null
}

class HomeLoadingState : HomeState

data class HomeErrorState(val error: ErrorState, val headerBackdrop: HeaderBackdrop) : HomeState

data class HomeContentState(
    override val poweredBy: PoweredBy?,
    val cards: List<HomeCards>,
    val activeAdmins: List<AvatarState>,
    val activeBot: AvatarState?,
    val teamPresenceVisible: Boolean,
    val header: HomeHeaderState,
) : HomeState

/** A header text line: its text, opacity, colour type (light/dark text) per mode, and colours. */
data class HeaderTextStyle(
    val text: String = "",
    val opacity: Float = 1.0f,
    val textColorType: String = "light",
    val textColorTypeDark: String = "light",
    val colorDark: String = "#FFFFFF",
    val color: String = "#FFFFFF",
) {
    /** The colour other header parts (the close button) take from this line. */
    val accentColor: String
        get() = color
}

data class CloseButtonStyle(
    val backgroundColor: String,
    val backgroundOpacity: Float,
    val foregroundColor: String,
    val accentColor: String,
)

/** What fills the header behind its text, for light or dark mode. */
sealed interface HeaderBackdrop

data class SolidHeaderBackdrop(val color: ColorValue, val dark: Boolean) : HeaderBackdrop

data class GradientHeaderBackdrop(val colors: List<ColorValue>, val dark: Boolean) : HeaderBackdrop

data class ImageHeaderBackdrop(val imageUrl: String, val fallbackColor: ColorValue, val dark: Boolean) : HeaderBackdrop

data class HomeHeaderState(
    val showLogo: Boolean,
    val logoUrl: String?,
    val logoDarkUrl: String?,
    val greeting: HeaderTextStyle,
    val intro: HeaderTextStyle,
    val backdrop: HeaderBackdrop,
    val backdropDark: HeaderBackdrop?,
    val showAvatars: Boolean,
    val avatars: List<AvatarState>,
    val closeButton: CloseButtonStyle,
)
