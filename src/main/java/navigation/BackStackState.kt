package navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The screens on a back stack, bottom first; changes are made under [lock]. */
class BackStackState(initial: List<AnimationCallback>) {
    val lock = Any()
    val backStack: MutableState<List<AnimationCallback>> = mutableStateOf(initial)
}
