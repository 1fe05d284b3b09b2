// Stand-in for Compose UI's Color (AAR-only): a packed colour value.
package app.sntp

data class Color(val value: Long)
