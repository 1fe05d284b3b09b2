// Stand-in for the photo picker's sheet state (obfuscated name qt.d_2, AAR-only): l the state read for the sheet.
package qt

open class d_2(@JvmField val l: androidx.compose.runtime.State<*>)
