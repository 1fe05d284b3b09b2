// Stand-in for Compose's transition item key under the name app.material.ItemKey (AAR-only).
package app.material

data class ItemKey(@JvmField val value: Any?)
