// Stand-in for Compose's crossfade/transition item under the name app.material.TransitionItem (AAR-only): its key.
package app.material

class TransitionItem(@JvmField val key: ItemKey)
