/*
 * A customer center action holding a URL and how to open it.
 */
package presentation

import app.partial.OpenMethod

data class Url(val url: String, val method: OpenMethod) : CustomerCenterAction
