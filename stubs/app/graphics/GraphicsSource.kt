// Stand-in for Compose UI's Painter under the name app.graphics.GraphicsSource (AAR-only): what an image shows.
package app.graphics

open class GraphicsSource
