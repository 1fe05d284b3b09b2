// Stand-in for Compose UI's text style flags (AAR-only): DecorationFlags the decoration lines (underline 1,
// line-through 2), TextDirectionValue the text direction and HyphensValue the hyphenation, each by its int value.
package textstyle

data class DecorationFlags(val mask: Int)

data class TextDirectionValue(val value: Int)

data class HyphensValue(val value: Int)
