// Stand-in for Compose UI's text savers (AAR-only): how styled text and its parts are saved to and restored from
// saveable values. Nothing is saved here; each saver hands a value back as it was given.
package text

class TextSaver(@JvmField val save: (Any?) -> Any?, @JvmField val restore: (Any?) -> Any?)

object TextSavers {
    private fun plain() = TextSaver({ it }, { it })

    @JvmField val spanStyleSaver = plain()
    @JvmField val annotationRangesSaver = plain()
    @JvmField val textUnitSaver = plain()
    @JvmField val offsetSaver = plain()
    @JvmField val linkStylesSaver = plain()
}
