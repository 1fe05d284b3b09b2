// Stand-in for Compose UI's Offset under the name app.geometry.OffsetValue (AAR-only): x and y packed in a Long.
package app.geometry

class OffsetValue(@JvmField val packed: Long)
