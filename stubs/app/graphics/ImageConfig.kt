// Stand-in for Compose UI's ImageBitmapConfig under the name app.graphics.ImageConfig (AAR-only): 0 argb, 1 alpha only.
package app.graphics

class ImageConfig(@JvmField val value: Int)
