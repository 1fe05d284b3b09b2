package app.chat.state

/**
 * Bottom sheet state holding the chosen sources and the full list.
 */
data class InlineSources(val selectedSources: List<Source>, val sources: List<Source>) :
    BottomSheetState
