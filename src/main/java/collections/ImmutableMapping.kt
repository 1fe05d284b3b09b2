/*
 * Entry point that hands out a new MapBuilder on every builder call.
 */
package collections

import mapping.MapBuilder

object ImmutableMapping {
    @JvmStatic
    fun builder(): MapBuilder = MapBuilder()
}
