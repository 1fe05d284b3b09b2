package state

import app.chat.state.BottomSheetState

/** The conversation's bottom sheet shows nothing (how a conversation screen starts). */
object NoBottomSheet : BottomSheetState
