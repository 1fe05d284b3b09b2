// Stand-in for Compose UI's draw transform (AAR-only) as app.lambdas.DispatchingFunction kind 19 reads it: the draw
// state it belongs to.
package scopes

class DrawTransform(@JvmField val state: Any?)
