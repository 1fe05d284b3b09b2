// Stand-in for Compose UI's Dp (AAR-only) under its short name: a length in density-independent
// pixels.
package x3

data class f_2(val value: Float)
