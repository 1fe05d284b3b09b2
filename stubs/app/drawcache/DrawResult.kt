// Stand-in for Compose UI's DrawResult under the name app.drawcache.DrawResult (AAR-only): the draw block a cache
// scope keeps.
package app.drawcache

class DrawResult(@JvmField val block: Any?)
