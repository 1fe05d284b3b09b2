/*
 * Shows one localized message of the purchase-restore flow. Kind picks the string key, and the
 * text is read from the theme through getString on every composition.
 */
package app.restore

import androidx.compose.runtime.Composable
import app.paywall3.AppTheme
import app.paywall3.StringKey
import app.ui4.hb
import g1.w9_2

private class PurchaseTextContent(
    val resources: AppTheme,
    val kind: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Kinds 0 to 3 use the default text style. The result messages use style f for headline
        // lines (4, 6 and the restoring fallback) and style j for the lines under them (5 and 7).
        when (kind) {
            0 -> w9_2.b(
                text = resources.getString(StringKey.DESCRIPTION)
            )
            1 -> w9_2.b(
                text = resources.getString(StringKey.INVALID_EMAIL_ERROR)
            )
            2 -> w9_2.b(
                text = resources.getString(StringKey.EMAIL)
            )
            3 -> w9_2.b(
                text = resources.getString(StringKey.ENTER_EMAIL)
            )
            4 -> w9_2.b(
                text = resources.getString(StringKey.PURCHASES_NOT_FOUND),
                style = hb.a.current.f
            )
            5 -> w9_2.b(
                text = resources.getString(StringKey.PURCHASES_NOT_RECOVERED),
                style = hb.a.current.j
            )
            6 -> w9_2.b(
                text = resources.getString(StringKey.PURCHASES_RECOVERED),
                style = hb.a.current.f
            )
            7 -> w9_2.b(
                text = resources.getString(StringKey.PURCHASES_RECOVERED_EXPLANATION),
                style = hb.a.current.j
            )
            else -> w9_2.b(
                text = resources.getString(StringKey.PURCHASES_RESTORING),
                style = hb.a.current.f
            )
        }
    }
}
