// Stand-in for the monitoring SDK's telemetry event (obfuscated name yf.d_2, AAR-only): a its attributes by name.
package yf

class d_2(@JvmField val a: MutableMap<String, Any?> = HashMap())
