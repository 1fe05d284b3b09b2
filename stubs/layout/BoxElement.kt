// Stand-in for Glance's box element as the widget translation names it (layout.BoxElement, AAR-only): a container whose
// children are aligned by alignment (horizontal 0/1/2 = start/center/end, vertical 0/1/2 = top/center/bottom).
package layout

class BoxElement : elements.ContainerElement() {
    @JvmField
    var alignment: Alignment = Alignment(0, 0)

    class Alignment(@JvmField val horizontal: Int, @JvmField val vertical: Int)
}
