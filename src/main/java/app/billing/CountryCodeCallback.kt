/*
 * Adapts a one-argument callback by kind: kind 0 reports null, and any other kind wraps the value,
 * cast to String, in a one-entry countryCode map.
 */
package app.billing

import java.util.Collections

class CountryCodeCallback(
    private val callback: (Map<String, String>?) -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> callback.invoke(null)
            else -> callback.invoke(Collections.singletonMap("countryCode", value as String))
        }
    }
}
