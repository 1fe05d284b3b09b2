// Stand-in for a floating label overlay under the name overlay.Overlay (from a bundled SDK, not served): offset is
// where its label rests, in pixels.
package overlay

class Overlay(@JvmField val offset: Float)
