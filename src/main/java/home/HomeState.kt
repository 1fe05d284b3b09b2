package home

/**
 * The home screen's header: its content with the header's style, or a placeholder in plain colours
 * while it loads. Colours are "#RRGGBB" codes.
 */
sealed interface HomeState

data class HeaderContent(val header: Header) : HomeState {
    data class Header(val style: Style)

    data class Style(val backgroundColor: String)
}

data class HeaderPlaceholder(val colors: Colors) : HomeState {
    data class Colors(val background: String)
}
