// Stand-in for Glance's RemoteViews translator (AAR-only): normalizeTree and transformTree prepare the emitted tree (here: transform applied to each child,
// depth first); translateChild fills remote views for a child (nothing is filled here).
package widgettree

import android.widget.RemoteViews
import widgetrender.EmittableWithChildren
import widgetrender.TranslationContext

fun normalizeTree(root: EmittableWithChildren) {
}

fun transformTree(root: EmittableWithChildren, transform: (EmittableWithChildren) -> EmittableWithChildren) {
    for (i in root.children.indices) {
        val child = transform(root.children[i])
        root.children[i] = child
        transformTree(child, transform)
    }
}

fun translateChild(remoteViews: RemoteViews, context: TranslationContext, child: EmittableWithChildren) {
}
