/*
 * Wraps a SummaryRenderer as a no-argument function: kind 0 returns a HashMap copy of its cache,
 * kind 1 a US-formatted warning naming its type, any other kind clears the cache.
 */
package app.tasks3

import app.tasks3.SdkFeature as SummaryRenderer
import java.util.Locale

public class FeatureStateSupplier(
    val owner: SummaryRenderer,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> HashMap(owner.cache)
        1 -> {
            val formatter = Locale.US
            val template = "Feature \"%s\" has no event receiver registered, ignoring event."
            val args = arrayOf<Any>(owner.type.name)
            String.format(formatter, template, *args)
        }
        else -> {
            owner.cache.clear()
            Unit
        }
    }
}
