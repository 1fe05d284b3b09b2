// Stand-in for Glance's modifier lookups in the widget layout translation (widget.ModifierLookups, AAR-only): fold
// operations for GlanceModifier.foldIn(null, op) that keep the last width, height, fill-max-size or padding element.
package widget

import sizing.HeightModifier
import sizing.PaddingModifier
import sizing.WidthModifier

object ModifierLookups {
    @JvmField
    val findWidth: (Any?, Any?) -> Any? = { found, element -> if (element is WidthModifier) element else found }

    @JvmField
    val findHeight: (Any?, Any?) -> Any? = { found, element -> if (element is HeightModifier) element else found }

    /** A fill-max-size element is a width and a height that both fill. */
    @JvmField
    val findFillMaxSize: (Any?, Any?) -> Any? = { found, element ->
        if (element is WidthModifier && element.width == dimensions.DimensionFill) element else found
    }

    @JvmField
    val findPadding: (Any?, Any?) -> Any? = { found, element -> if (element is PaddingModifier) element else found }
}
