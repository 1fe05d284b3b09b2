// Stand-in for Compose UI's text style values under these names (AAR-only): FontStyleHolder the font style (normal 0,
// italic 1), FontWeightHolder the geometric transform (horizontal scale and skew), FontFamilyHolder the indent (first
// line and the rest, packed text units), FontSynthesisHolder the baseline shift (a fraction of the font size).
package brush

data class FontStyleHolder(val value: Int)

data class FontWeightHolder(val scaleX: Float, val skewX: Float)

data class FontFamilyHolder(val firstLine: Long, val restLine: Long)

data class FontSynthesisHolder(val multiplier: Float)
