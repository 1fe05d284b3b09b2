package uitext

/** Text a screen shows: either given as is (DynamicText) or a string resource looked up when shown (ResourceText). */
sealed interface UiText

data class DynamicText(val text: String) : UiText

data class ResourceText(val resId: Int) : UiText
