// Stand-in for Compose material's Shapes under the name app.material.ShapeSet (AAR-only): the shape for each token.
package app.material

import app.graphics.OutlineShape
import app.shapes.ShapeTokens

class ShapeSet(@JvmField val shapes: Map<ShapeTokens, OutlineShape>)
