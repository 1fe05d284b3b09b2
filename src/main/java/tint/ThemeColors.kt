/*
 * Reads one theme attribute at a time, recycling each TypedArray it obtains, and derives a
 * disabled colour from the attribute's state list or else from the theme's disabledAlpha.
 */
package tint

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue

/** Theme colours by attribute, and the view states tint lists are built from. */
object ThemeColors {
    /**
     * A negative attribute matches views not in that state, here not enabled.
     */
    @JvmField
    val disabledState = intArrayOf(-android.R.attr.state_enabled)

    @JvmField
    val focusedState = intArrayOf(android.R.attr.state_focused)

    @JvmField
    val pressedState = intArrayOf(android.R.attr.state_pressed)

    @JvmField
    val checkedState = intArrayOf(android.R.attr.state_checked)

    @JvmField
    val emptyState = IntArray(0)

    @JvmStatic
    fun attrColorStateList(context: Context, attr: Int): ColorStateList? {
        val a = context.obtainStyledAttributes(intArrayOf(attr))
        try {
            // Index 0 is attr; the result is null when the theme leaves it unset.
            return if (a.hasValue(0)) a.getColorStateList(0) else null
        } finally {
            a.recycle()
        }
    }

    @JvmStatic
    fun attrColor(context: Context, attr: Int): Int {
        val a = context.obtainStyledAttributes(intArrayOf(attr))
        try {
            // An unset attribute gives 0, which is fully transparent.
            return a.getColor(0, 0)
        } finally {
            a.recycle()
        }
    }

    /** The attribute's colour with the theme's disabled alpha applied. */
    @JvmStatic
    fun disabledAttrColor(context: Context, attr: Int): Int {
        val list = attrColorStateList(context, attr)
        // A stateful list already defines a disabled colour, falling back to its default colour.
        if (list != null && list.isStateful) return list.getColorForState(disabledState, list.defaultColor)
        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.disabledAlpha, value, true)
        val alpha = value.float
        val color = attrColor(context, attr)
        // Example: colour alpha 255 with disabledAlpha 0.5 gives round(127.5), which is 128, and
        // red, green and blue are kept.
        return Color.argb(Math.round(Color.alpha(color) * alpha), Color.red(color), Color.green(color), Color.blue(color))
    }
}
