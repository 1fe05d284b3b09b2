// Stand-in for a Compose layer holder under its short name app.sntp.x0_2 (AAR-only): A the layer block a placeable is
// placed with.
package app.sntp

open class x0_2(@JvmField val A: Any?)
