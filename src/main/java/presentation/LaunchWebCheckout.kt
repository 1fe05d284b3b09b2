/*
 * A paywall action holding what a web checkout launch needs: optional URLs, open method, dismissal
 * and parameter behavior.
 */
package presentation

import app.partial.OpenMethod

data class LaunchWebCheckout(
    val customUrl: String?,
    val openMethod: OpenMethod,
    val autoDismiss: Boolean,
    val paramBehavior: ParamBehavior,
    val resolvedUrl: String?,
) : PaywallAction
