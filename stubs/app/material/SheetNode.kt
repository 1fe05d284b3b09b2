// Stand-in for Compose material's bottom sheet shadow node under the name app.material.SheetNode (AAR-only): its
// inset (a dp state) and shape (null: the theme's).
package app.material

import app.graphics.OutlineShape

class SheetNode(@JvmField val insetState: InsetState, @JvmField val shape: OutlineShape?) {
    class InsetState(@JvmField var value: Any?) {
        fun current(): Any? = value
    }
}
