// Stand-in for Compose UI's TextUnit (AAR-only): a size in sp or em, packed with its unit in one long.
package measure

data class TextUnitValue(val packedValue: Long)
