package app.answer

import ai.ixtalia.android.R
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.util5.StringResources

/**
 * A dialog's action button as composable content (composer, changed). Kind 3 is the dismiss button of
 * CredentialUtilsKt.TitledContent: a text button labelled "Dismiss" whose click runs onClick.
 */
class ActionButtonContent(private val onClick: () -> Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            3 -> TextButton(onClick = { onClick() }) { Text(StringResources.get(R.string.intercom_dismiss)) }
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
