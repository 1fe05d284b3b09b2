// Stand-in for Glance's RemoteViews translator (AAR-only): tree transforms by kind (12 the default one). Plain: each node is kept as it is.
package widgettransform

import widgetrender.EmittableWithChildren

class EmittableTransform(val kind: Int) : (EmittableWithChildren) -> EmittableWithChildren {
    override fun invoke(node: EmittableWithChildren): EmittableWithChildren = node
}
