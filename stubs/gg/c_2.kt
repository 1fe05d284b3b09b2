// Stand-in for the monitoring SDK's feature scope (obfuscated name gg.c_2, AAR-only): g its data writer.
package gg

open class c_2(@JvmField val g: Any?)
