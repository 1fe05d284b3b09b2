package app.purchases

import kotlin.jvm.internal.Lambda
import texts.Placeholder

// One-argument lambda: case 0 compares its argument with the captured value, any other case
// replaces a regex match with the value mapped to the placeholder named by its first group.
class GroupValueResolver(
    val capture: Any?,
    val switchId: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when(switchId){
            0 -> {
                        return p1 == capture
                    }
            else -> {
            // Any case other than 0 expects a MatchResult whose regex has at least one group;
            // groupValues[1] throws if it has none.
            val match = p1 as MatchResult

            val groupName = match.groupValues[1].trim()

            var mapEntry: Map.Entry<*, *>? = null
            //Iterating through each entry in a Map
            val iterator = ((capture) as Map<*,*>).entries.iterator()
                while (true){
                    if (!iterator.hasNext()){
                        break
                    }

                    val map = iterator.next()

                    // Keys are compared by Placeholder name against the trimmed group text, so "{
                    // name }" and "{name}" both match; the first matching entry wins.
                    if ((map.key as Placeholder).name == groupName){
                        mapEntry = map
                        break
                    }
                }

            if(mapEntry != null){
                val mapEntryValue = mapEntry.value as String?

                if(mapEntryValue != null){
                    return mapEntryValue
                }
            }

            // With no matching key or a null value, the whole match is returned unchanged, leaving
            // the placeholder text in place.
            return match.value
            }
        }

    }
}
