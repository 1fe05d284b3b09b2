// Stand-in for Compose foundation's lazy grid state under the name grids.GridState (AAR-only): its orientation.
package grids

class GridState(@JvmField val orientation: app.coroutine3.Orientation)
