// Stand-in for Glance's EmittableWithChildren as the widget translation names it (elements.ContainerElement, AAR-only):
// an element holding children in order.
package elements

open class ContainerElement : Element() {
    @JvmField
    val children: ArrayList<Element> = ArrayList()
}
