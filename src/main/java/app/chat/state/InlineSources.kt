/*
 * Bottom-sheet state that lists sources and keeps the selected subset separately.
 */
package app.chat.state

import io.intercom.android.sdk.models.Source

data class InlineSources(val selectedSources: List<Source>, val sources: List<Source>) :
    BottomSheetState
