package app.intercom.ui

import androidx.compose.runtime.Composable
import app.helpcenter.HelpCenterViewModel

/**
 * What the help centre shows in place of its screens when its collections could not be loaded (state, the load's
 * answer): the collection list's error as the load set it (its message, and Retry when it can be tried again).
 */
@Composable
fun PostContentLambda(state: result.Result<*>, viewModel: HelpCenterViewModel) {
    val error = (viewModel.k.value as? sz.s_2)?.a ?: return
    vl.b5_2.a(error as az.p_2, a2.n_2.a, androidx.compose.runtime.currentComposer as k1.g0_2, 0)
}
