// Stand-in for a Compose layer holder (obfuscated name h2.p_2, AAR-only): o the layer block a placeable is placed with.
package h2

open class p_2(@JvmField val o: Any?)
