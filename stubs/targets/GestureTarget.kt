// Stand-in for Compose foundation's gesture receiver under the name targets.GestureTarget (AAR-only).
package targets

open class GestureTarget
