// Stand-in for Compose UI's TextAlign (AAR-only): its number (3 is Center).
package app.textalign

data class TextAlignment(val value: Int)
