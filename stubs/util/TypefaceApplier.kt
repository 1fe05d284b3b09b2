// Stand-in for AndroidX Core's font-loaded callback under the name util.TypefaceApplier (AAR-only): apply sets the
// loaded typeface on its text view.
package util

class TypefaceApplier(private val view: android.widget.TextView) {
    fun apply(typeface: android.graphics.Typeface) {
        view.typeface = typeface
    }
}
