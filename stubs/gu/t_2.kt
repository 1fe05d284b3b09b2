// Stand-in for the paywall UI library's validation errors (obfuscated package gu, AAR-only): t_2 "no variants",
// w_2 an error found in an override.
package gu

object t_2

open class w_2(@JvmField val message: String?)
