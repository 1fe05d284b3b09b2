package app.intercom.ui

import ai.ixtalia.android.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.helpcenter.HelpCenterViewModel

/**
 * What the help centre shows in place of its screens when the new conversation it asked for failed (cancelled, refused
 * by the server or timed out): a line saying something went wrong.
 */
@Composable
fun PostContentLambda(state: result.Result<*>, viewModel: HelpCenterViewModel) {
    Text(text = stringResource(R.string.intercom_something_went_wrong_try_again))
}
