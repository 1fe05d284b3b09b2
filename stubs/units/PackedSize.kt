// Stand-in for Compose UI's geometry Size (AAR-only): width and height as two floats packed in a long (width high).
package units

class PackedSize(@JvmField val packedValue: Long)
