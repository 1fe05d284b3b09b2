// Stand-in for Compose foundation's cached-image border draw block under the name app.foundation.BorderImageDraw
// (AAR-only): the path bounds, the image (through a ref), its size (packed ints) and tint.
package app.foundation

import app.geometry.BoundsRect
import app.graphics.TintFilter
import kotlin.jvm.internal.Ref

class BorderImageDraw(@JvmField val bounds: BoundsRect, @JvmField val image: Ref.ObjectRef<*>, @JvmField val size: Long, @JvmField val tint: TintFilter?)
