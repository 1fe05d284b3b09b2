// Stand-in for Compose UI's pointer input scope (AAR-only): no pointer events arrive here.
package pointer

open class PointerScope
