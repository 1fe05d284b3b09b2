// Stand-in for AndroidX ConstraintLayout's ConstraintSet (AAR-only): the entries parsed from a ConstraintSet XML by
// view id. fromAttributes starts an entry from a Constraint/Guideline/Barrier tag: its view id ("id", "@+id/name" or
// a number) and its attributes as the layout section.
package constraints

import android.content.Context
import android.util.AttributeSet

class ConstraintGroup {
    @JvmField
    val constraints = HashMap<Int, ConstraintEntry>()

    companion object {
        @JvmStatic
        fun fromAttributes(context: Context, attrs: AttributeSet, isOverride: Boolean): ConstraintEntry {
            var viewId = -1
            for (i in 0 until attrs.attributeCount) {
                if (attrs.getAttributeName(i) == "id") {
                    val value = attrs.getAttributeValue(i)
                    viewId = if (value.contains("/")) {
                        context.resources.getIdentifier(value.substringAfter('/'), "id", context.packageName)
                    } else {
                        value.removePrefix("@").toIntOrNull() ?: -1
                    }
                }
            }
            val entry = ConstraintEntry(viewId, isOverride)
            entry.layout.fill(context, attrs)
            entry.layout.applied = false
            return entry
        }
    }
}
