package app.offers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The state an offers screen reads while it loads or saves its items.
 */
open class ItemSource {
    @JvmField
    val isLoading: MutableState<Any?> = mutableStateOf(false)

    @JvmField
    val isSaving: MutableState<Any?> = mutableStateOf(false)
}
