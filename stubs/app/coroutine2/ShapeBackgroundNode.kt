// Stand-in for Compose foundation's background modifier node under the name app.coroutine2.ShapeBackgroundNode
// (AAR-only): the shape it fills and the outline made for it last.
package app.coroutine2

class ShapeBackgroundNode(@JvmField val shape: app.graphics.OutlineShape) {
    @JvmField
    var lastOutline: Any? = null
}
