package app.sheet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.animation.core.AnimationSpec
import app.geometry.SizeSource

/** A sheet's offset, animated to a target; each step's value goes to the block given. */
class SheetOffset(initial: Float) {
    var value: Float = initial
        private set

    /** With no frame clock here, the offset moves straight to the target. */
    suspend fun animateTo(target: Float, spec: AnimationSpec<Float>, block: (Float) -> Unit) {
        value = target
        block(target)
    }
}

/** A sheet that can be dragged away: its offset, whether it has settled and whether it is animating. */
class DismissibleSheetState(initialOffset: Float = 0f) {
    val offset = SheetOffset(initialOffset)
    val isSettled: MutableState<Boolean> = mutableStateOf(false)
    var isAnimating: Boolean = false
        private set
    /** The offset as a fraction of the sheet's size: 0 open, 1 away. */
    var fraction: Float = 0f

    fun setAnimating(animating: Boolean) {
        isAnimating = animating
    }
}

/** Kind 1: keeps the sheet's fraction in step with each offset, over the sheet's size. */
class OffsetUpdater(private val size: SizeSource, private val sheet: DismissibleSheetState, private val kind: Int) : (Float) -> Unit {
    override fun invoke(offset: Float) {
        val total = size.size()
        sheet.fraction = if (total > 0f) offset / total else 0f
    }
}
