// Stand-in for AndroidX ConstraintLayout's ConstraintSet.Constraint (AAR-only): one view's constraint entry from a
// ConstraintSet XML, kept as the raw attributes of each section (layout, motion, property set, transform) and its custom
// attributes; nothing is laid out by it here.
package constraints

import android.content.Context
import android.util.AttributeSet

class ConstraintEntry(@JvmField val viewId: Int, @JvmField val isOverride: Boolean) {
    /** One section's attributes by name, as written in the XML. */
    class Section {
        @JvmField
        val attributes = LinkedHashMap<String, String>()

        /** Whether the section was filled (Guideline entries mark their layout so). */
        @JvmField
        var applied = false

        /** 0: none, 1: a barrier. */
        @JvmField
        var helperType = 0

        fun fill(context: Context, attrs: AttributeSet) {
            for (i in 0 until attrs.attributeCount) {
                attributes[attrs.getAttributeName(i)] = attrs.getAttributeValue(i)
            }
            applied = true
        }
    }

    @JvmField
    val layout = Section()

    @JvmField
    val motion = Section()

    @JvmField
    val propertySet = Section()

    @JvmField
    val transform = Section()

    @JvmField
    val customAttributes = HashMap<String, Any?>()
}
