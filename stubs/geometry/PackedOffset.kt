// Stand-in for Compose UI's Offset (AAR-only): x in the high and y in the low 32 bits of one long.
package geometry

data class PackedOffset(val packed: Long)
